package unnamed;

import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import com.obraren.game.commongamenew.StringDecoder;

import java.util.List;
import java.util.Map;

final class RestartAppTask implements Runnable {
    final Map<String, String> extras;
    final PushIntentHelper pushHelper;
    final Context appContext;

    RestartAppTask(final PushIntentHelper pushIntentHelper, final Context context, final Map<String, String> extras) {
        this.pushHelper = pushIntentHelper;
        this.appContext = context;
        this.extras = extras;
    }

    @Override
    public final void run() {
        final String packageName = this.appContext.getPackageName();
        final ActivityManager activityManager = (ActivityManager) this.appContext.getSystemService(StringDecoder.decode(""));
        try {
            final List<ActivityManager.RunningTaskInfo> runningTasks = activityManager.getRunningTasks(100);
            if (runningTasks != null) {
                for (final ActivityManager.RunningTaskInfo runningTaskInfo : runningTasks) {
                    final ComponentName topActivity = runningTaskInfo.topActivity;
                    if (topActivity.getPackageName().equals(packageName)) {
                        com.vivo.push.util.a.menglong(StringDecoder.decode(""), StringDecoder.decode("") + topActivity.getClassName());
                        final Intent intent = new Intent();
                        intent.setComponent(topActivity);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        PushIntentHelper.putExtras(intent, this.extras);
                        this.appContext.startActivity(intent);
                        return;
                    }
                }
            }
        } catch (final Exception ex) {
            com.vivo.push.util.a.huojian(StringDecoder.decode(""), StringDecoder.decode(""), ex);
        }
        final Intent launchIntentForPackage = this.appContext.getPackageManager().getLaunchIntentForPackage(this.appContext.getPackageName());
        if (launchIntentForPackage != null) {
            launchIntentForPackage.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            PushIntentHelper.putExtras(launchIntentForPackage, this.extras);
            this.appContext.startActivity(launchIntentForPackage);
        } else {
            com.vivo.push.util.a.huren(StringDecoder.decode(""), StringDecoder.decode(""));
        }
    }
}
