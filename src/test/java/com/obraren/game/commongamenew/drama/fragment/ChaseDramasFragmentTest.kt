package com.obraren.game.commongamenew.drama.fragment

import com.obraren.game.commongamenew.drama.adapter.FragmentPageAdapter
import com.obraren.game.commongamenew.drama.hostFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ChaseDramasFragmentTest {

    @Test
    fun holdsHistoryAndBrowseWithBrowseFirstThenStopsAtTheHiddenTabColour() {
        val fragment = ChaseDramasFragment()
        // Color.parseColor(StringDecoder.decode("")): the tab colours are hidden values.
        val stop = assertThrows(RuntimeException::class.java) { hostFragment(fragment) }
        assertTrue(stop.stackTrace.any { it.className == "android.graphics.Color" && it.methodName == "parseColor" })

        val pager = fragment.binding.vpGroup
        val adapter = pager.adapter as FragmentPageAdapter
        assertEquals(2, adapter.itemCount)
        assertTrue(adapter.createFragment(0) is HistoryDramaFragment)
        assertTrue(adapter.createFragment(1) is DramaBrowseFragment)
        assertEquals(1, pager.currentItem)
    }
}
