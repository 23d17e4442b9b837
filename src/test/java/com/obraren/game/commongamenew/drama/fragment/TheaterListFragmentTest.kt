/*
 * Exercises TheaterListFragment hosted through hostFragment, with six dramas of which the first
 * has vipVideo = 1. The tests check which layout manager the optional type argument picks, how
 * scrolling to the end appends more items, and where a tap on an item leads. Each test builds its
 * own fragment and reads the RecyclerView from binding.listView.
 */
package com.obraren.game.commongamenew.drama.fragment

import android.os.Looper
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.branevan.game.business.activity.GameWebActivity
import com.obraren.game.commongamenew.drama.activity.DramaDetailsActivity
import com.obraren.game.commongamenew.drama.drama
import com.obraren.game.commongamenew.drama.hostFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class TheaterListFragmentTest {
    /**
     * Id 1 has vipVideo = 1 and ids 2 to 6 do not, so positions 0 and 1 take different tap paths.
     */
    private val dramas = listOf(drama(1, "Members", vipVideo = 1)) + (2L..6L).map { drama(it, "Drama $it") }

    @Test
    fun aListByDefaultAndAGridForAnotherType() {
        val list = hostFragment(TheaterListFragment(dramas)).binding.listView
        // GridLayoutManager extends LinearLayoutManager, so both checks are needed to prove the
        // list is plainly linear.
        assertTrue(list.layoutManager !is GridLayoutManager && list.layoutManager is LinearLayoutManager)
        val grid = hostFragment(TheaterListFragment(dramas, "grid")).binding.listView
        assertEquals(2, (grid.layoutManager as GridLayoutManager).spanCount)
    }

    @Test
    fun eachLoadMoreAppendsTheSourceListOnce() {
        val list = hostFragment(TheaterListFragment(dramas)).binding.listView
        repeat(2) {
            // The scroll goes far past the end, so it reaches the last row. Idling the main looper
            // lets the posted append run before the next scroll starts.
            list.scrollBy(0, 100_000)
            shadowOf(Looper.getMainLooper()).idle()
        }
        // Six items at the start plus six for each of the two loads: 6 + 6 + 6 = 18.
        assertEquals(18, list.adapter!!.itemCount)
    }

    @Test
    fun aTapOpensThePlayerOrTheVipPage() {
        val fragment = hostFragment(TheaterListFragment(dramas))
        val activity = shadowOf(fragment.requireActivity())
        // Position 0 holds the vipVideo drama and opens GameWebActivity, while position 1 opens
        // DramaDetailsActivity. nextStartedActivity consumes each recorded start, so the two
        // checks see separate intents.
        fragment.binding.listView.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        assertEquals(GameWebActivity::class.java.name, activity.nextStartedActivity.component!!.className)
        fragment.binding.listView.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        assertEquals(DramaDetailsActivity::class.java.name, activity.nextStartedActivity.component!!.className)
    }
}
