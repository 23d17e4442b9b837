/*
 * Hosts DramaPartFragment with the range "1-6" and a listener that records selections. Hosting
 * throws NumberFormatException while splitting the range, and the test then checks what was set up
 * before that point.
 */
package com.obraren.game.commongamenew.drama.fragment

import androidx.recyclerview.widget.GridLayoutManager
import com.obraren.game.commongamenew.drama.bean.DramaBean
import com.obraren.game.commongamenew.drama.drama
import com.obraren.game.commongamenew.drama.hostFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DramaPartFragmentTest {

    @Test
    fun setsUpAFourColumnGridThenStopsAtTheHiddenRangeSeparator() {
        val selected = mutableListOf<Int>()
        val fragment = DramaPartFragment("1-6", object : DramaPartFragment.Listener {
            override fun getShowData(): DramaBean = drama(1, "Parts")

            override fun onPartSelected(part: Int, isShowDialog: Boolean) {
                selected.add(part)
            }
        })
        // classifyPart.split(StringDecoder.decode("")): the separator is a hidden value.
        assertThrows(NumberFormatException::class.java) { hostFragment(fragment) }

        // The grid has four columns, set before the range is parsed.
        assertEquals(4, (fragment.binding.partList.layoutManager as GridLayoutManager).spanCount)
        // No parts reached the adapter, and the listener was not called.
        assertEquals(0, fragment.binding.partList.adapter!!.itemCount)
        assertEquals(emptyList<Int>(), selected)
    }
}
