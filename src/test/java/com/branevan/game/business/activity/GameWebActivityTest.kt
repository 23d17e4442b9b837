/*
 * Checks the hand-off from WebPageNavigator to GameWebActivity. The intent the navigator starts
 * from a host activity is replayed into a real GameWebActivity, whose WebView must load an address
 * ending in "vip" followed by the drama title.
 */
package com.branevan.game.business.activity

import android.view.ViewGroup
import android.webkit.WebView
import androidx.appcompat.app.AppCompatActivity
import com.obraren.game.commongamenew.drama.WebPageNavigator
import com.obraren.game.commongamenew.drama.drama
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class GameWebActivityTest {

    @Test
    fun opensTheAddressTheNavigatorGivesIt() {
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        WebPageNavigator.openWebPage(host, "vip", drama(5, "Title"))
        val intent = shadowOf(host).nextStartedActivity

        val activity = Robolectric.buildActivity(GameWebActivity::class.java, intent).setup().get()
        // The WebView is expected to be the first child of the activity's content frame.
        val webView = activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as WebView
        assertTrue(shadowOf(webView).lastLoadedUrl.endsWith("vipTitle"))
    }
}
