/*
 * Handles a push message command by running a PushRunnable with itself, the request and the
 * message. checkErrorCode tells whether the app may post notifications.
 */
package unnamed;

import androidx.core.app.NotificationManagerCompat;

/**
 * 处理一条通知消息（PushMessageCommand）：应用关闭了通知时报错误码，否则交给 PushRunnable 展示。
 */
final class PushDispatcher extends CommandHandler {
    static final int NOTIFICATIONS_DISABLED = 2121;

    private final PushRequest request;
    private final PushMessage message;

    PushDispatcher(PushMessageCommand command, PushRequest request, PushMessage message) {
        super(command);
        this.request = request;
        this.message = message;
    }

    int checkErrorCode() {
        // Returns 0 when notifications are enabled, else NOTIFICATIONS_DISABLED. It reads
        // appContext, which only attach sets.
        return NotificationManagerCompat.from(appContext).areNotificationsEnabled() ? 0 : NOTIFICATIONS_DISABLED;
    }

    @Override
    protected void handleCommand(com.vivo.push.a command) {
        // Runs on the calling thread: run() is called directly, not posted.
        new PushRunnable(this, request, message).run();
    }
}
