/*
 * Hosts a DramaListFragment for the Hot category. setUp seeds that category with 10 dramas of 30
 * episodes each, plus one watch record for drama 2 at episode 7. The list fragment reads both
 * managers, so the record changes only the matching cell's episode text and the episode carried
 * into the player intent. A second test scrolls to the end to check that no further page loads,
 * then hosts a fragment for a category the cache lacks.
 */
package com.obraren.game.commongamenew.drama.fragment

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.obraren.game.commongamenew.R
import com.obraren.game.commongamenew.drama.activity.DramaDetailsActivity
import com.obraren.game.commongamenew.drama.data.DramaBean
import com.obraren.game.commongamenew.drama.data.DramaListItem
import com.obraren.game.commongamenew.drama.data.DramaRecordItem
import com.obraren.game.commongamenew.drama.hostFragment
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.DramaCacheManager
import unnamed.DramaDataManager

@RunWith(RobolectricTestRunner::class)
class DramaListFragmentTest {

    @Before
    fun setUp() {
        DramaCacheManager.getDramaCategoryMap().apply {
            clear()
            put("Hot", (1L..10L).map { id -> DramaBean().apply { this.id = id; title = "Drama $id"; total = 30 } })
        }
        DramaDataManager.getRecordList().apply {
            clear()
            // Only drama 2 has a record, so cell 1 differs from the rest.
            add(DramaRecordItem().apply { id = 2; watchEpisode = 7 })
        }
    }

    @Test
    fun listsTheCategoryWithTheEpisodeReachedOnceAndOpensThePlayer() {
        val fragment = hostFragment(DramaListFragment("Hot", false))
        val grid = fragment.requireView().findViewById<RecyclerView>(R.id.rcy_drama)
        val cell = { position: Int -> grid.findViewHolderForAdapterPosition(position)!!.itemView }
        assertEquals(10, grid.adapter!!.itemCount)
        // Without a record, the cell shows the total; with one, it shows the episode reached and
        // the total.
        assertEquals("30 episodes", cell(0).findViewById<TextView>(R.id.part_num).text.toString())
        assertEquals("Episode 7 of 30", cell(1).findViewById<TextView>(R.id.part_num).text.toString())

        // Shown again (the tab reselected): the list is not added twice.
        fragment.onHiddenChanged(false)
        assertEquals(10, grid.adapter!!.itemCount)

        // The player receives a DramaListItem built from drama 2, with current taken from the
        // record's watchEpisode of 7.
        cell(1).performClick()
        val intent = shadowOf(fragment.requireActivity()).nextStartedActivity
        assertEquals(DramaDetailsActivity::class.java.name, intent.component!!.className)
        val item = intent.getSerializableExtra("IxwGLBA=") as DramaListItem
        assertEquals(2L, item.id)
        assertEquals(7, item.current)
    }

    @Test
    fun pullingUpLoadsNoMoreAndAMissingCategoryStaysEmpty() {
        val fragment = hostFragment(DramaListFragment("Hot", false))
        val grid = fragment.requireView().findViewById<RecyclerView>(R.id.rcy_drama)
        // Scrolls far past the last row to reach the end of the list.
        grid.scrollBy(0, 100_000)
        shadowOf(Looper.getMainLooper()).idle()
        val layout = fragment.requireView() as ViewGroup
        // The footer (added last) shows only while more is loading; loading more is off.
        assertEquals(View.GONE, layout.getChildAt(layout.childCount - 1).visibility)
        // Still 10 items: reaching the end adds nothing.
        assertEquals(10, grid.adapter!!.itemCount)

        val missing = hostFragment(DramaListFragment("Unknown", false))
        // A category missing from the cache gives an empty list, not an error.
        assertEquals(0, missing.requireView().findViewById<RecyclerView>(R.id.rcy_drama).adapter!!.itemCount)
    }
}
