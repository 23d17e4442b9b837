/*
 * Posts a notification for a push once its images are loaded. It reads the app context, the
 * request and the message from the PushRunnable it was built with. The first image becomes the
 * large icon and the second becomes the expanded picture; either may be absent. The notification
 * is posted under the message id, so a later one with the same id replaces it.
 */
package unnamed;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import java.util.List;

/**
 * 通知图片（图标、大图）就绪后展示通知，通知 id 为消息 id。
 */
public final class TaskCallback {
    /**
     * Serves as both the channel id and its visible name. On API 26 and later, a notification is
     * only shown if a channel with this id exists.
     */
    static final String CHANNEL_ID = "push";

    private final PushRunnable runnable;

    TaskCallback(PushRunnable runnable) {
        this.runnable = runnable;
    }

    public void onImagesReady(List<Bitmap> images) {
        Context context = runnable.handler.appContext;
        PushRequest request = runnable.request;
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Channels only exist from API 26 on. Creating one again on each call does not reset the
        // importance of a channel that already exists.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, CHANNEL_ID, NotificationManager.IMPORTANCE_DEFAULT));
        }
        // An app without a declared icon reports 0, which is not a usable small icon, so the
        // platform's default app icon is used instead.
        int icon = context.getApplicationInfo().icon;
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(icon != 0 ? icon : android.R.drawable.sym_def_app_icon)
                .setContentTitle(request.getTitle())
                .setContentText(request.getContent())
                .setAutoCancel(true);
        // Position decides the role. A list [a, b] gives large icon a and big picture b, a
        // single-element list gives only the large icon, and an empty list gives neither.
        Bitmap largeIcon = images.size() > 0 ? images.get(0) : null;
        Bitmap picture = images.size() > 1 ? images.get(1) : null;
        if (largeIcon != null) {
            builder.setLargeIcon(largeIcon);
        }
        if (picture != null) {
            builder.setStyle(new NotificationCompat.BigPictureStyle().bigPicture(picture));
        }
        Notification notification = builder.build();
        // The long id is narrowed to int, so ids above Integer.MAX_VALUE wrap: 4294967297 becomes
        // 1.
        manager.notify((int) runnable.message.getMessageId(), notification);
    }
}
