/*
 * openApp hands kaierteren.leiting a RestartAppTask built from this helper, the context and the
 * extras. putExtras copies the extras into an Intent.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import java.util.Map;

/**
 * 点击通知后打开应用：把通知带的参数放进启动 Intent，回到应用已在前台的页面或启动页。
 */
public final class PushIntentHelper {
    public void openApp(Context context, Map<String, String> extras) {
        com.vivo.push.kaierteren.leiting(new RestartAppTask(this, context, extras));
    }

    static void putExtras(Intent intent, Map<?, ?> extras) {
        // Null extras add nothing.
        if (extras == null) {
            return;
        }
        for (Map.Entry<?, ?> item : extras.entrySet()) {
            // String.valueOf turns keys and values into strings, so a null value is stored as
            // "null".
            intent.putExtra(String.valueOf(item.getKey()), String.valueOf(item.getValue()));
        }
    }
}
