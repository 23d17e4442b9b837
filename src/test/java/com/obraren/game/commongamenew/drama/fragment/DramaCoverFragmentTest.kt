/*
 * Hosts the cover fragment, gives it drama 7 and checks that the nested widget shows that drama's
 * title.
 */
package com.obraren.game.commongamenew.drama.fragment

import android.os.Looper
import android.widget.TextView
import com.obraren.game.commongamenew.R
import com.obraren.game.commongamenew.drama.drama
import com.obraren.game.commongamenew.drama.hostFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class DramaCoverFragmentTest {

    @Test
    fun showsTheDramaDetailWidgetForTheDramaGiven() {
        val fragment = hostFragment(DramaCoverFragment())
        fragment.setPlayDramaData(drama(7, "Cover drama"))
        // The widget is added in a child transaction, so the main looper is drained before looking
        // it up.
        shadowOf(Looper.getMainLooper()).idle()

        val widget = fragment.childFragmentManager.findFragmentById(R.id.fragment_container)!!
        // The widget's root view is a TextView showing the title, then " · 1".
        assertEquals("Cover drama · 1", (widget.requireView() as TextView).text.toString())
    }
}
