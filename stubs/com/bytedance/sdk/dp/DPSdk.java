/*
 * Stand-in for the drama/video content SDK (not served by any registry): only the members the
 * app calls. Its catalogue holds what the caller or a test gives it; nothing is built in.
 */
package com.bytedance.sdk.dp;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class DPSdk {
    private static final List<DPDrama> CATALOGUE = new ArrayList<>();

    private static final IDPWidgetFactory FACTORY = new IDPWidgetFactory() {
        @Override
        public IDPWidget createDraw(DPWidgetDrawParams params) {
            return new DPWidget(params, null);
        }

        @Override
        public IDPWidget createDramaDetail(DPWidgetDramaDetailParams params) {
            return new DPWidget(null, params);
        }

        @Override
        public void requestAllDrama(int page, int count, DramaCallback callback) {
            List<DPDrama> result = new ArrayList<>();
            for (int i = page * count; i >= 0 && i < CATALOGUE.size() && result.size() < count; i++) {
                result.add(CATALOGUE.get(i));
            }
            callback.onSuccess(result, (Map<String, Object>) null);
        }
    };

    private DPSdk() {
    }

    /** The stand-in needs no start-up, so it is always ready. */
    public static boolean isInitSuccess() {
        return true;
    }

    public static IDPWidgetFactory factory() {
        return FACTORY;
    }

    /** Sets the dramas the content service offers. */
    public static void setCatalogue(List<? extends DPDrama> dramas) {
        CATALOGUE.clear();
        CATALOGUE.addAll(dramas);
    }
}
