/* Stand-in for the content SDK's drama-detail parameters (see DPSdk). */
package com.bytedance.sdk.dp;

import android.view.View;

public final class DPWidgetDramaDetailParams {
    DPDrama drama;
    int bottomOffset;
    boolean hideClose;
    boolean hideMore;
    IDPDramaListener listener;

    public static DPWidgetDramaDetailParams obtain() {
        return new DPWidgetDramaDetailParams();
    }

    public DPWidgetDramaDetailParams drama(DPDrama value) {
        drama = value;
        return this;
    }

    public DPWidgetDramaDetailParams bottomOffset(int offset) {
        bottomOffset = offset;
        return this;
    }

    /**
     * The close listener is ignored in this stub, unlike the SDK, whose close button calls it.
     */
    public DPWidgetDramaDetailParams hideClose(boolean hide, View.OnClickListener closeListener) {
        hideClose = hide;
        return this;
    }

    public DPWidgetDramaDetailParams hideMore(boolean hide) {
        hideMore = hide;
        return this;
    }

    public DPWidgetDramaDetailParams listener(IDPDramaListener dramaListener) {
        listener = dramaListener;
        return this;
    }
}
