/*
 * Lays out DateWeekAdapter in a seven-column grid and checks that the seven labels land in their
 * own cells, in order, on a single row.
 */
package com.branevan.page30_tab1

import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DateWeekAdapterTest {
    @Test
    fun weekRowShowsOneLabelPerColumn() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val labels = mutableListOf("Mo", "Tu", "We", "Th", "Fr", "Sa", "Su")
        val list = RecyclerView(activity)
        list.layoutManager = GridLayoutManager(activity, 7)
        list.adapter = DateWeekAdapter(labels)
        activity.setContentView(list)
        // Measuring with unspecified specs and then laying out a 700 by 200 box makes the
        // RecyclerView create its children, so they can be read back directly.
        list.measure(0, 0)
        list.layout(0, 0, 700, 200)

        val shown = (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.week_text).text.toString() }
        assertEquals(labels, shown)
        // Equal tops for the first and seventh cells mean all seven fit on one grid row.
        assertEquals(list.getChildAt(0).top, list.getChildAt(6).top)
    }
}
