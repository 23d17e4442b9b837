package com.zx.deviceid;

import com.obraren.game.commongamenew.leiting;
import com.zx.sdk.api.ZXIDListener;

/**
 * zx id 获取任务
 */
public class IdFetchTask implements Runnable {

    public final ZXIDListener listener;

    public IdFetchTask(SdkManager sdkManager, ZXIDListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        try {
            final SdkManager manager = SdkManager.getService();
            manager.fetchId(listener);
        } catch (final Throwable e) {
            if (null != listener) {
                listener.onFailed(10000, e.getMessage());
            }
            ErrorLogger.report(e, LogBuilder.of(leiting.huren("")));
        }
    }
}
