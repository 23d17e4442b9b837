package com.zx.deviceid;

import android.content.Context;

import com.obraren.game.commongamenew.leiting;
import com.zx.module.annotation.Java2C;
import com.zx.module.base.ZXModule;
import com.zx.module.exception.ZXModuleInvokeException;
import com.zx.sdk.api.ZXID;
import com.zx.sdk.api.ZXIDListener;

import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONException;

public class ZxidSdk {

    public ZXModule module = null;
    public static final AtomicBoolean initialized = new AtomicBoolean(false);

    public ZxidSdk() {
        registry.register(leiting.huren(""), eventListener);
        registry.register(leiting.huren(""), eventReporter);

        try {
            init(SessionManager.appContext);
        } catch (Throwable t) {
            ErrorLogger.report(t, LogBuilder.of(leiting.huren("")));
        }
    }

    public final ComponentRegistry registry = new ComponentRegistry();

    @Java2C.Method2C
    public native void init(Context context) throws SdkException;

    public final InitHandler eventListener = new InitHandler();
    public final ReportHandler eventReporter = new ReportHandler();

    @Java2C.Method2C
    public native ZXID fetchZxid(boolean fetchInMainThread) throws ZXModuleInvokeException, JSONException;

    @Java2C.Method2C
    public native void setIdListener(ZXIDListener listener) throws SdkException;

    public void startModule() throws SdkException {
        try {
            module.start();
        } catch (Exception e) {
            throw new SdkException(LogBuilder.of(leiting.huren("")).append(e.getMessage()).toString(), e);
        }
    }


    public static class InstanceHolder {
        public static final ZxidSdk instance = new ZxidSdk();
    }
}
