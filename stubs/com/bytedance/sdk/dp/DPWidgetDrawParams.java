/* Stand-in for the content SDK's short-video feed parameters (see DPSdk). */
package com.bytedance.sdk.dp;

import android.view.View;

public final class DPWidgetDrawParams {
    int adOffset;
    int drawContentType;
    boolean hideClose;
    IDPDrawListener listener;

    public static DPWidgetDrawParams obtain() {
        return new DPWidgetDrawParams();
    }

    public DPWidgetDrawParams adOffset(int offset) {
        adOffset = offset;
        return this;
    }

    public DPWidgetDrawParams drawContentType(int type) {
        drawContentType = type;
        return this;
    }

    /**
     * The close listener is dropped in this stub, unlike the SDK, whose close button calls it.
     */
    public DPWidgetDrawParams hideClose(boolean hide, View.OnClickListener closeListener) {
        hideClose = hide;
        return this;
    }

    public DPWidgetDrawParams listener(IDPDrawListener drawListener) {
        listener = drawListener;
        return this;
    }
}
