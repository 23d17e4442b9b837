/*
 * Lays out RecommendListAdapter with one drama whose customType is "A" and checks that the tag
 * view shows that value. This is the short custom type the test name refers to.
 */
package com.obraren.game.commongamenew.drama.adapter

import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.obraren.game.commongamenew.R
import com.obraren.game.commongamenew.drama.drama
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class RecommendListAdapterTest {
    @Test
    fun tagFallsBackToAShortCustomType() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val list = RecyclerView(activity)
        list.layoutManager = LinearLayoutManager(activity)
        list.adapter = RecommendListAdapter(mutableListOf(drama(1, "Short tag").apply { customType = "A" }))
        activity.setContentView(list)
        list.measure(0, 0)
        // Laying out 700 by 2000 after unspecified measuring makes the list bind its only row, so
        // it can be read as child 0.
        list.layout(0, 0, 700, 2000)

        assertEquals("A", list.getChildAt(0).findViewById<TextView>(R.id.tag).text.toString())
    }
}
