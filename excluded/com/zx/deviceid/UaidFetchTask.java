package com.zx.deviceid;

import com.obraren.game.commongamenew.leiting;
import com.zx.sdk.api.UAIDCallback;

import org.json.JSONObject;

public class UaidFetchTask implements Runnable {
    public final UAIDCallback callback;

    public UaidFetchTask(SdkManager sdkManager, UAIDCallback callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        try {
            ZxidSdk service = SdkManager.getService();
            service.module.invokeAsync(leiting.huren(""), new JSONObject().toString(), new UaidCallbackAdapter(service, this.callback));
        } catch (Throwable th) {
            if (this.callback != null) {
                this.callback.onFailed(10000, th.getMessage());
            }
            ErrorReporter.report(th, StringBuilderFactory.create(leiting.huren("")));
        }
    }
}
