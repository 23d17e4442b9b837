package com.obraren.game.commongamenew.drama.fragment

import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.obraren.game.commongamenew.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class VideoFragmentTest {

    /** The feed's playback reports, logged by VideoFragment's listener under hidden (empty) texts. */
    private fun feedReports() = ShadowLog.getLogs().count { it.tag == "" }

    @Test
    fun showsTheFeedWidgetAndPassesPauseAndResumeOn() {
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java).setup()
        val video = VideoFragment()
        controller.get().supportFragmentManager.beginTransaction().add(android.R.id.content, video).commitNow()
        // VideoFragment places the feed widget in fl_container.
        val feed = video.childFragmentManager.findFragmentById(R.id.fl_container)!!
        assertEquals("Video feed", (feed.view as TextView).text.toString())

        // Clear the setup logs so only the pause and resume reports are counted.
        ShadowLog.clear()
        controller.pause()
        // The feed hears the pause from its own lifecycle and again from VideoFragment.
        assertEquals(2, feedReports())
        controller.resume()
        // Resume is also reported twice: 2 + 2 = 4.
        assertEquals(4, feedReports())
    }
}
