/* Stand-in for the content SDK's widget factory (see DPSdk). */
package com.bytedance.sdk.dp;

import java.util.List;
import java.util.Map;

public interface IDPWidgetFactory {
    IDPWidget createDraw(DPWidgetDrawParams params);

    IDPWidget createDramaDetail(DPWidgetDramaDetailParams params);

    /** Pages (from 0, as the VIP page asks) through the catalogue. */
    void requestAllDrama(int page, int count, DramaCallback callback);

    interface DramaCallback {
        void onError(int code, String msg);

        void onSuccess(List<DPDrama> dramaList, Map<String, Object> extra);
    }
}
