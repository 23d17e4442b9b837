package com.zx.deviceid;

import android.app.Activity;
import android.os.Handler;

import com.obraren.game.commongamenew.leiting;
import com.zx.sdk.api.PermissionCallback;

public class PermissionCheckTask implements Runnable {
    public final Activity activity;
    public final PermissionCallback callback;

    public PermissionCheckTask(SdkManager sdkManager, PermissionCallback permissionCallback, Activity activity) {
        this.callback = permissionCallback;
        this.activity = activity;
    }

    @Override
    public void run() {
        try {
            PermissionResult permissionResult = new PermissionResult(this.callback);
            TaskHost taskHost = TaskHost.Holder.INSTANCE;
            Handler handler = TaskHost.handler;
            if (taskHost.needsDialog()) {
                handler.post(new PermissionDialogTask(taskHost, this.activity, permissionResult));
            } else if (taskHost.isAuthorized()) {
                permissionResult.onAuthorized();
            } else {
                permissionResult.onUnauthorized();
            }
        } catch (Throwable th) {
            ErrorReporter.report(th, StringBuilderFactory.create(leiting.huren("")));
        }
    }
}
