/*
 * Covers two parts of the classify tab. DataParseModel must report categories it already holds
 * without reading them again, and ListAdapter must show each item's name and the value of its
 * first detail.
 */
package com.branevan.page30_tab2

import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import android.os.Looper

@RunWith(RobolectricTestRunner::class)
class ClassifyDataTest {
    private val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()

    @After
    fun tearDown() = DataParseModel().getListData().clear()

    /**
     * ClassifyInfoData is an inner class, so each item needs an outer ListData. The values become
     * ListInfoData entries in the order given.
     */
    private fun item(name: String, vararg values: String) = ListData().ClassifyInfoData().apply {
        this.name = name
        list = values.map { value -> ListInfoData().also { it.value = value } }
    }

    @Test
    fun loadedCategoriesAreReportedWithoutReadingAgain() {
        val model = DataParseModel()
        model.getListData().add(ListData().apply { title = "Tea" })
        var loaded: Boolean? = null
        // observeForever needs no lifecycle owner, so the result is captured as soon as it is
        // delivered.
        model.mListDataResult.observeForever { loaded = it }

        model.initData(activity)
        // The result may be posted to the main looper, so the looper is drained before loaded is
        // read.
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(true, loaded)
        assertEquals("Tea", model.getListData().single().title)
    }

    @Test
    fun itemRowShowsItsNameAndFirstDetail() {
        val list = RecyclerView(activity)
        list.layoutManager = LinearLayoutManager(activity)
        list.adapter = ListAdapter(mutableListOf(item("Green tea", "85", "3"), item("Oolong", "90")))
        activity.setContentView(list)
        // An exact width of 480 with an unspecified height lets each row take its full height. The
        // second row is checked so that the first item's values cannot pass by position alone.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), 0)
        list.layout(0, 0, 480, 800)

        val row = list.getChildAt(1)
        assertEquals("Oolong", row.findViewById<TextView>(R.id.title).text.toString())
        assertEquals("90", row.findViewById<TextView>(R.id.synopsis).text.toString())
    }
}
