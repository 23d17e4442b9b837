package com.zx.deviceid;

import com.obraren.game.commongamenew.leiting;
import com.zx.module.base.ZXModule;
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
            UAIDCallback uAIDCallback = this.callback;
            ZXModule zXModule = service.module;
            zXModule.invokeAsync(leiting.huren(""), new JSONObject().toString(), new UaidCallbackAdapter(service, uAIDCallback));
        } catch (Throwable th) {
            UAIDCallback uAIDCallback2 = this.callback;
            if (uAIDCallback2 != null) {
                uAIDCallback2.onFailed(10000, th.getMessage());
            }
            ErrorReporter.report(th, StringBuilderFactory.create(leiting.huren("")));
        }
    }
}
