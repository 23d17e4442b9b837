/*
 * Checks that SessionTracker, given the class name of the activity it watches, posts one
 * SessionDurationEvent on the default EventBus only after the app has stayed away from that
 * activity for about a minute, and posts nothing if the app comes back sooner. The test instance
 * subscribes to collect events; it registers inside each test and unregisters in tearDown, so no
 * test's events reach another. Time moves only when the paused main looper is idled, so each
 * idleFor call steps the tracker's posted delays forward.
 */
package unnamed

import android.app.Activity
import android.os.Looper
import com.polestar.core.common.SessionDurationEvent
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class SessionTrackerTest {
    /**
     * Filled by onSession; EventBus delivers on the posting thread by default, which here is the
     * test thread.
     */
    private val events = mutableListOf<SessionDurationEvent>()

    @Subscribe
    fun onSession(event: SessionDurationEvent) {
        events += event
    }

    @After
    fun tearDown() = EventBus.getDefault().unregister(this)

    @Test
    fun reportsTheSessionAMinuteAfterTheAppLeftTheTargetActivity() {
        EventBus.getDefault().register(this)
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val tracker = SessionTracker(Activity::class.java.canonicalName)

        tracker.onActivityResumed(activity)
        tracker.onActivityStarted(activity, 1)
        // Twenty seconds in the activity, then 59 seconds after leaving it: the report must not
        // have fired yet.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(20))
        tracker.onActivityStopped(activity, 0)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(59))
        assertTrue(events.isEmpty())

        // Two more seconds take the time past the minute after the stop, so exactly one report
        // arrives, with a duration between 0 and 60,000 and a sessionCount of 1.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertEquals(1, events.size)
        assertTrue(events[0].duration in 0..60_000)
        assertEquals(1, events[0].sessionCount)
    }

    @Test
    fun returningWithinTheMinuteKeepsTheSessionOpen() {
        EventBus.getDefault().register(this)
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val tracker = SessionTracker(Activity::class.java.canonicalName)

        tracker.onActivityStarted(activity, 1)
        tracker.onActivityStopped(activity, 0)
        // Returning 30 seconds after the stop, inside the minute, must stop the report: even 90
        // more seconds with the activity started bring no event.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30))
        tracker.onActivityStarted(activity, 1)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(90))
        assertTrue(events.isEmpty())
    }
}
