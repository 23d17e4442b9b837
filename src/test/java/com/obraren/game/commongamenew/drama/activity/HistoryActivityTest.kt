/*
 * Checks HistoryActivity's list against DramaHistoryManager.dramas. Rows show the drama names, a
 * click starts DramaDetailsActivity with the drama the clicked row shows, the back button finishes
 * the activity, and the end-of-list tip appears only once the list is scrolled to its end.
 */
package com.obraren.game.commongamenew.drama.activity

import android.os.Looper
import android.view.View
import android.widget.TextView
import com.obraren.game.commongamenew.R
import com.obraren.game.commongamenew.StringDecoder
import com.obraren.game.commongamenew.drama.DramaHistoryManager
import com.obraren.game.commongamenew.drama.bean.DramaBean
import com.obraren.game.commongamenew.drama.drama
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
class HistoryActivityTest {

    @After
    fun tearDown() {
        // dramas is held on DramaHistoryManager, not on the activity, so it is emptied after each
        // test so the next test starts from an empty history.
        DramaHistoryManager.dramas = arrayListOf()
    }

    @Test
    fun listsTheWatchedDramasAndOpensTheOneShown() {
        DramaHistoryManager.dramas = listOf(drama(1, "First"), drama(2, "Second"))
        val activity = Robolectric.buildActivity(HistoryActivity::class.java).setup().get()
        val list = activity.binding.historyList
        val first = list.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("First", first.findViewById<TextView>(R.id.name)!!.text.toString())

        // The history changes while the list is shown: a tap opens the drama the list shows.
        DramaHistoryManager.dramas = listOf(drama(3, "Third"))
        // Row 1 has no entry in the new one-item history, so "Second" can only come from the data
        // the adapter was bound with.
        list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(DramaDetailsActivity::class.java.name, started.component!!.className)
        // The extra is read under the key StringDecoder.decode returns for that argument and cast
        // back to DramaBean.
        assertEquals("Second", (started.getSerializableExtra(StringDecoder.decode("")) as DramaBean).title)

        activity.binding.btnBack.performClick()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun theTipShowsOnlyAtTheEndOfTheList() {
        // Twelve rows give the list room to scroll. A 100-pixel step is expected to stop short of
        // the end, while a 100000-pixel step reaches it.
        DramaHistoryManager.dramas = (1L..12L).map { drama(it, "Drama $it") }
        val activity = Robolectric.buildActivity(HistoryActivity::class.java).setup().get()
        val list = activity.binding.historyList

        list.smoothScrollBy(0, 100)
        // smoothScrollBy animates over frames, so two seconds of looper time let the scroll and
        // its listener finish before the tip is checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertEquals(View.GONE, activity.binding.tipText.visibility)

        list.smoothScrollBy(0, 100000)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertEquals(View.VISIBLE, activity.binding.tipText.visibility)
    }
}
