/*
 * Implemented by the app. AckDispatchTask calls onAck with the application context that attach
 * stored.
 */
package unnamed;

import android.content.Context;

import com.vivo.push.model.UPSNotificationMessage;

/**
 * 应用一侧的推送回调：决定是否拦截通知、是否允许联网下载通知图片，并接收命令的结果。
 */
public interface PushReceiver {
    boolean shouldIntercept(Context context, UPSNotificationMessage message);

    boolean getTaskOption(Context context);

    void onAck(Context context, String requestId, int resultCode);
}
