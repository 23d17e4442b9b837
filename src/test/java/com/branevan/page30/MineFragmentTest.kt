/*
 * Shows MineFragment in a bare AppCompatActivity and checks its version label and the visibility
 * of ext_layout against what AppInfoHolder holds. Without app info, the label reads "1.0" and the
 * layout stays hidden; with AppInfo("2.3.1", true), both follow that record.
 */
package com.branevan.page30

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import unnamed.AppInfoHolder

@RunWith(RobolectricTestRunner::class)
class MineFragmentTest {
    @After
    fun tearDown() = AppInfoHolder.setAppInfo(null)

    private fun showMinePage(): View {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val fragment = MineFragment()
        // commitNow runs the transaction synchronously, so requireView has a view to return on the
        // next line.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        return fragment.requireView()
    }

    @Test
    fun showsTheInstalledVersionWithoutTheExtraLayout() {
        val page = showMinePage()

        assertEquals("1.0", page.findViewById<android.widget.TextView>(R.id.version_text).text.toString())
        assertEquals(View.GONE, page.findViewById<View>(R.id.ext_layout).visibility)
    }

    @Test
    fun showsTheExtraLayoutWhenTheAppInfoSaysSo() {
        AppInfoHolder.setAppInfo(AppInfoHolder.AppInfo("2.3.1", true))

        val page = showMinePage()

        assertEquals("2.3.1", page.findViewById<android.widget.TextView>(R.id.version_text).text.toString())
        assertEquals(View.VISIBLE, page.findViewById<View>(R.id.ext_layout).visibility)
    }
}
