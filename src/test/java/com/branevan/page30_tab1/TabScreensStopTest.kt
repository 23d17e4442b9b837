/*
 * Opens each of the six tab screens: three tab fragments, a dialog and two activities. For each
 * one, it checks the message of the first IllegalArgumentException in the failure's cause chain,
 * which names the layout tag the screen reached.
 */
package com.branevan.page30_tab1

import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.branevan.page30_tab2.ClassifyListActivity
import com.branevan.page30_tab2.ListInfoActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * The tab screens' layouts inflate with the data-binding convention's root tags and reach their
 * module's mapper, which compares the tag with a hidden value and stops there (README).
 */
@RunWith(RobolectricTestRunner::class)
class TabScreensStopTest {
    private val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()

    /**
     * Walks the thrown exception and then each cause in turn, since lifecycle code may wrap the
     * original error, and returns the first IllegalArgumentException message. If start throws
     * nothing, the sequence is empty and the result is null.
     */
    private fun stoppedAtTag(start: () -> Unit): String? =
        generateSequence(runCatching(start).exceptionOrNull()) { it.cause }
            .filterIsInstance<IllegalArgumentException>().firstOrNull()?.message

    private fun show(fragment: Fragment) =
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()

    @Test
    fun eachScreenStopsAtItsModuleMapper() {
        // The dialog needs a listener. This one ignores the number because the dialog stops before
        // any input is made.
        val input = object : HotRecordDialog.InputListener {
            override fun inputNum(num: Int) {}
        }
        // Each expected message is the layout's path with a "_0" suffix.
        assertEquals("layout/fragment_1_tab_0", stoppedAtTag { show(TabFragment()) })
        assertEquals("layout/dialog_hot_record_0", stoppedAtTag { HotRecordDialog(activity, input).show() })
        assertEquals("layout/fragment_2_tab_0", stoppedAtTag { show(com.branevan.page30_tab2.TabFragment()) })
        assertEquals("layout/activity2_classify_list_layout_0", stoppedAtTag {
            Robolectric.buildActivity(ClassifyListActivity::class.java, Intent(activity, ClassifyListActivity::class.java)).setup()
        })
        assertEquals("layout/activity2_list_info_layout_0", stoppedAtTag {
            Robolectric.buildActivity(ListInfoActivity::class.java, Intent(activity, ListInfoActivity::class.java)).setup()
        })
        assertEquals("layout/fragment_3_tab_0", stoppedAtTag { show(com.branevan.page30_tab3.TabFragment()) })
    }
}
