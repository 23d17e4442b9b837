/*
 * Checks the chase-dramas screen and its browse page in Robolectric. Hosting ChaseDramasFragment
 * ends in an exception from Color.parseColor. The first test checks where it stopped, then
 * inspects the pager, which was already set up before the throw. The second test seeds the content
 * service catalogue, hosts the browse page and reads the second row of the list nested inside it.
 */
package com.obraren.game.commongamenew.drama.fragment

import android.os.Looper
import android.widget.TextView
import com.bytedance.sdk.dp.DPDrama
import com.bytedance.sdk.dp.DPSdk
import com.obraren.game.commongamenew.R
import com.obraren.game.commongamenew.drama.adapter.FragmentPageAdapter
import com.obraren.game.commongamenew.drama.hostFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ChaseDramasFragmentTest {

    @Test
    fun holdsHistoryAndBrowseWithBrowseFirstThenStopsAtTheHiddenTabColour() {
        val fragment = ChaseDramasFragment()
        // Color.parseColor(StringDecoder.decode("")): the tab colours are hidden values.
        val stop = assertThrows(RuntimeException::class.java) { hostFragment(fragment) }
        // Ensures that the exception came from colour parsing and not from an earlier step.
        assertTrue(stop.stackTrace.any { it.className == "android.graphics.Color" && it.methodName == "parseColor" })

        val pager = fragment.binding.vpGroup
        val adapter = pager.adapter as FragmentPageAdapter
        assertEquals(2, adapter.itemCount)
        assertTrue(adapter.createFragment(0) is HistoryDramaFragment)
        assertTrue(adapter.createFragment(1) is DramaBrowseFragment)
        // The pager opens on page 1, the browse page, even though history is page 0.
        assertEquals(1, pager.currentItem)
    }

    @Test
    fun theBrowsePageListsTheContentServicesDramas() {
        DPSdk.setCatalogue(listOf("One", "Two").map { name -> DPDrama().apply { title = name } })
        try {
            val browse = hostFragment(DramaBrowseFragment())
            // Runs the pending main-thread work so the nested list fragment is added and its rows
            // are bound.
            shadowOf(Looper.getMainLooper()).idle()
            val list = browse.childFragmentManager.findFragmentById(R.id.fragment_container) as TheaterListFragment
            val shown = list.binding.listView.findViewHolderForAdapterPosition(1)!!.itemView
            assertEquals("Two", shown.findViewById<TextView>(R.id.name)!!.text.toString())
        } finally {
            // The catalogue is shared state, so it is emptied even when an assertion fails.
            DPSdk.setCatalogue(emptyList())
        }
    }
}
