/*
 * Wraps ListAdapter in InfiniteScrollAdapter inside a DiscreteScrollView and checks that the three
 * cards repeat. Four laid-out children wrap from Dusk back to Dawn, and stepping back one position
 * puts Dusk before Dawn.
 */
package com.branevan.page30_tab3

import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.yarolegovich.discretescrollview.DiscreteScrollView
import com.yarolegovich.discretescrollview.InfiniteScrollAdapter
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CarouselTest {
    @Test
    fun loadedCardsRepeatInBothDirections() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val cards = DataParseModel().listData
        cards.addAll(listOf("Dawn", "Noon", "Dusk").map { name -> ListData().also { it.title = name; it.desc = "$name card" } })
        val carousel = DiscreteScrollView(activity)
        carousel.adapter = InfiniteScrollAdapter.wrap(ListAdapter(cards))
        activity.setContentView(carousel)
        val layoutManager = carousel.layoutManager as LinearLayoutManager
        // A 2000-pixel square leaves room for the four cards that shown() reads.
        val size = View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY)
        fun shown(): List<String> {
            carousel.measure(size, size)
            carousel.layout(0, 0, 2000, 2000)
            // Only the first four children are read, so the expectations hold whenever at least
            // four are laid out.
            return (0 until 4).map { carousel.getChildAt(it).findViewById<TextView>(R.id.title).text.toString() }
        }

        assertEquals(listOf("Dawn", "Noon", "Dusk", "Dawn"), shown())
        // Moving to one before the first visible position shifts the window by one: from Dawn,
        // Noon, Dusk, Dawn to Dusk, Dawn, Noon, Dusk.
        layoutManager.scrollToPositionWithOffset(layoutManager.findFirstVisibleItemPosition() - 1, 0)
        assertEquals(listOf("Dusk", "Dawn", "Noon", "Dusk"), shown())
        // The first child's synopsis checks that desc is bound along with title.
        assertEquals("Dusk card", carousel.getChildAt(0).findViewById<TextView>(R.id.synopsis).text.toString())
        // The cards are removed from the model's list once the checks are done.
        cards.clear()
    }
}
