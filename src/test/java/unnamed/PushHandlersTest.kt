/*
 * Drives the push handlers under Robolectric and checks what they leave behind: an ack recorded by
 * the client and handed to the receiver, a notification posted or withheld, picture URLs cleared
 * on a mobile network, and the app's launcher activity started with extras. Each test runs a
 * handler and then idles the main looper, so any work the handler posted there runs before the
 * asserts. The show helper also makes AsyncTask work run on the calling thread, so a dispatch
 * finishes inside run(). JUnit builds a fresh instance for each test, so the acks list starts
 * empty every time.
 */
package unnamed

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.os.Looper
import com.vivo.push.model.UPSNotificationMessage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkInfo
import org.robolectric.shadows.ShadowPausedAsyncTask
import java.util.concurrent.Executor

@RunWith(RobolectricTestRunner::class)
class PushHandlersTest {
    private val context = RuntimeEnvironment.getApplication()
    private val notifications = context.getSystemService(NotificationManager::class.java)
    /**
     * Each ack the fake receiver sees, stored as "requestId:resultCode" in arrival order.
     */
    private val acks = mutableListOf<String>()

    /**
     * The intercept flag fixes the receiver's shouldIntercept answer; true makes the dispatch post
     * nothing, as the first case of the notification test shows. getTaskOption always answers
     * false.
     */
    private fun receiver(intercept: Boolean) = object : PushReceiver {
        override fun shouldIntercept(context: Context, message: UPSNotificationMessage) = intercept
        override fun getTaskOption(context: Context) = false
        override fun onAck(context: Context, requestId: String, resultCode: Int) { acks += "$requestId:$resultCode" }
    }

    private fun show(intercept: Boolean, request: PushRequest) {
        // Runs every AsyncTask inline instead of on a background pool, so the dispatch completes
        // within run(); idling the main looper afterwards flushes what it posted back.
        ShadowPausedAsyncTask.overrideExecutor(Executor { it.run() })
        // 42 is the notification id that the shown-notification check later looks up with
        // getNotification(42).
        PushDispatcher(PushMessageCommand(), request, PushMessage(42)).attach(context, receiver(intercept)).run()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun ackIsKeptByTheClientAndHandedToTheReceiver() {
        // The request id and result code of AckCommand(1, "request-1", 3) must come out twice: as
        // 3 under "request-1" in the client's results map, and as "request-1:3" through the
        // receiver's onAck.
        AckCommandHandler(AckCommand(1, "request-1", 3)).attach(context, receiver(false)).run()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(3, com.vivo.push.buxingzhe.leiting().results["request-1"])
        assertEquals(listOf("request-1:3"), acks)
    }

    @Test
    fun notificationIsShownUnlessInterceptedOrNotificationsAreOff() {
        // Case one: the receiver intercepts, so nothing is posted even though notifications are
        // enabled.
        show(true, PushRequest("Title", "Body", "", "", "", true))
        assertEquals(0, shadowOf(notifications).allNotifications.size)

        // Case two: the receiver lets the message through, but notifications are switched off, so
        // the count stays at zero.
        shadowOf(notifications).setNotificationsEnabled(false)
        show(false, PushRequest("Title", "Body", "", "", "", true))
        assertEquals(0, shadowOf(notifications).allNotifications.size)

        // Case three: both allow it, so the request's title and body become the content title and
        // text of notification 42.
        shadowOf(notifications).setNotificationsEnabled(true)
        show(false, PushRequest("Title", "Body", "", "", "", true))
        val shown = shadowOf(notifications).getNotification(42)
        assertEquals("Title", shadowOf(shown).contentTitle)
        assertEquals("Body", shadowOf(shown).contentText)
    }

    @Test
    fun onAMobileNetworkThePicturesAreDroppedUnlessAllowed() {
        val connectivity = context.getSystemService(ConnectivityManager::class.java)
        // Makes the active network a connected mobile one.
        shadowOf(connectivity).setActiveNetworkInfo(
            ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_MOBILE, 0, true, NetworkInfo.State.CONNECTED)
        )
        // With the final argument false, the dispatch clears both picture URLs on this same
        // request object, so the asserts read them back as null.
        val request = PushRequest("Title", "Body", "", "http://localhost/picture.png", "http://localhost/cover.png", false)
        show(false, request)
        assertEquals(null, request.primaryImageUrl)
        assertEquals(null, request.fallbackImageUrl)
    }

    @Test
    fun openingTheAppStartsItsLaunchActivityWithTheExtras() {
        // Registers a MAIN launcher activity named LaunchActivity for this package; openApp finds
        // the activity it starts through this entry.
        val launcher = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(context.packageName)
        shadowOf(context.packageManager).addResolveInfoForIntent(launcher, ResolveInfo().apply {
            activityInfo = ActivityInfo().apply { packageName = context.packageName; name = "LaunchActivity" }
        })
        // The map's entries must arrive as string extras on the started intent, and
        // FLAG_ACTIVITY_NEW_TASK must be set, since the start comes from an application context
        // rather than an activity.
        PushIntentHelper().openApp(context, mapOf("page" to "drama"))
        shadowOf(Looper.getMainLooper()).idle()

        val started = shadowOf(context).nextStartedActivity
        assertEquals("LaunchActivity", started.component!!.className)
        assertEquals("drama", started.getStringExtra("page"))
        assertTrue(started.flags and Intent.FLAG_ACTIVITY_NEW_TASK != 0)
    }
}
