/*
 * Follows one activity through setup, a configuration change, pause and stop. The test checks that
 * AppForegroundTracker reports foreground and background to its listener and records the canonical
 * name of the current activity.
 */
package unnamed

import android.app.Activity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AppForegroundTrackerTest {
    @Test
    fun followsTheActivitiesIntoForegroundAndBackground() {
        val tracker = AppForegroundTracker()
        val events = mutableListOf<String>()
        tracker.addListener(object : AppStateListener {
            override fun onForeground() { events += "foreground" }
            override fun onBackground() { events += "background" }
        })

        // The activity is built after the tracker exists, so its start counts as the move to
        // foreground.
        val controller = Robolectric.buildActivity(Activity::class.java).setup()
        assertTrue(tracker.isForeground)
        assertEquals(Activity::class.java.canonicalName, tracker.currentActivityName)

        controller.configurationChange()
        // Recreating the activity for the configuration change adds neither a background event nor
        // a second foreground event.
        assertEquals(listOf("foreground"), events)

        controller.pause().stop()
        assertFalse(tracker.isForeground)
        // Stopping the only activity moves the tracker to background and produces exactly one
        // event.
        assertEquals(listOf("foreground", "background"), events)
    }
}
