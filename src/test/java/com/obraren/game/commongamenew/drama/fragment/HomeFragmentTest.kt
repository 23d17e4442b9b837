/*
 * Checks the home screen as MainActivity builds it. start() queues the home data reply, sets up
 * MainActivity and runs the main looper until Home's Color.parseColor call throws. By then the
 * home data has been stored and Home's pager built, so the tests inspect those. pages() asks the
 * pager adapter to create each page, giving new fragments whose classes and delay flags are
 * compared. tearDown resets the system property and the static state the tests touch.
 */
package com.obraren.game.commongamenew.drama.fragment

import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.obraren.game.commongamenew.MainActivity
import com.obraren.game.commongamenew.R
import com.obraren.game.commongamenew.ServerStandIn
import com.obraren.game.commongamenew.drama.DramaHistoryManager
import com.obraren.game.commongamenew.drama.adapter.FragmentPageAdapter
import org.greenrobot.eventbus.EventBus
import org.json.JSONArray
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import unnamed.DramaCacheManager
import unnamed.DramaDataManager
import unnamed.EventMessage
import unnamed.UserManager

@RunWith(RobolectricTestRunner::class)
class HomeFragmentTest {
    private val server = ServerStandIn()

    @After
    fun tearDown() {
        // dramaFirstMakesTheFeedPageWaitUntilShown sets this property, so clearing it keeps it
        // from affecting other tests.
        System.clearProperty("app.drama.first")
        server.shutdown()
        DramaCacheManager.getDramaCategoryMap().clear()
        DramaHistoryManager.isNewUser = false
    }

    /**
     * Starts the launcher: once the home data has arrived, Home shows and stops at its hidden tab
     * colour (HomeFragment L78).
     */
    private fun start(): HomeFragment {
        // One category, Hot, holding a single video with id 7.
        val category = JSONObject().put("name", "Hot").put("videoList", JSONArray().put(JSONObject().put("id", 7)))
        // newUser set to true ends up in UserManager, as the first test checks.
        val data = JSONObject().put("newUser", true).put("videoConfigList", JSONArray().put(category))
        server.replyWrapped("JQEDOA==", JSONObject().put("data", data))
        val controller = Robolectric.buildActivity(MainActivity::class.java)
        val stop = assertThrows(IllegalArgumentException::class.java) {
            controller.setup()
            // The condition is never met, so the block can only end by throwing, and the assertion
            // requires that to be an IllegalArgumentException.
            ServerStandIn.awaitMain { false }
        }
        // Confirms that the stop happened in colour parsing and not in some earlier step.
        assertTrue(stop.stackTrace.any { it.className == "android.graphics.Color" && it.methodName == "parseColor" })
        // Home is the activity's only fragment once it has been added.
        return controller.get().supportFragmentManager.fragments.single() as HomeFragment
    }

    private fun pages(home: HomeFragment): List<Fragment> {
        val adapter = home.requireView().findViewById<ViewPager2>(R.id.vp_home).adapter as FragmentPageAdapter
        // createFragment makes a new page for each index, so these are not the pager's live pages.
        return (0 until adapter.itemCount).map { adapter.createFragment(it) }
    }

    @Test
    fun startBuildsTheFourPagesInOrderThenStopsAtTheTabColour() {
        val home = start()
        val pages = pages(home)
        assertEquals(
            listOf(DramaFragment::class.java, KSDramaFragment::class.java, VideoFragment::class.java, EarnFragment::class.java),
            pages.map { it.javaClass }
        )
        // The feed page waits to load until shown, unless it is the default page.
        assertEquals(listOf(false, false, null, true), pages.map { (it as? BaseFragment)?.delay })
        val pager = home.requireView().findViewById<ViewPager2>(R.id.vp_home)
        // Pages change only from code, not by swiping.
        assertFalse(pager.isUserInputEnabled)
        // A limit of 4 keeps all four pages alive once they are created.
        assertEquals(4, pager.offscreenPageLimit)
        // There are no bottom tabs yet, because the start stopped before they were added.
        assertEquals(0, home.requireView().findViewById<TabLayout>(R.id.bottom_tab).tabCount)
        // The home data filled the drama categories and the new-user flag before Home showed.
        assertEquals("/drama/home", server.takeBody().getString("MhwL"))
        // The category name becomes the tab name list, and its video list becomes the Hot entry in
        // the category map.
        assertEquals(listOf("Hot"), DramaDataManager.getTabNameList())
        assertEquals(7L, DramaCacheManager.getDramaCategoryMap()["Hot"]!!.single().id)
        assertTrue(UserManager.isNewUser())
    }

    @Test
    fun dramaFirstMakesTheFeedPageWaitUntilShown() {
        // Set before start(), which builds the pages.
        System.setProperty("app.drama.first", "true")
        assertTrue((pages(start())[1] as KSDramaFragment).delay)
    }

    @Test
    fun subscribesOnCreateAndTakesTheTabSwitchMessage() {
        val home = start()
        // Home registers with the default EventBus while it is being created.
        assertTrue(EventBus.getDefault().isRegistered(home))
        // A tab switch message carrying 2, delivered to Home through the default bus.
        EventBus.getDefault().post(EventMessage(1000, 2))
        // The start stopped before any bottom tab was added, so there is none to select.
        assertEquals(-1, home.requireView().findViewById<TabLayout>(R.id.bottom_tab).selectedTabPosition)
        // The default EventBus outlives the test, so Home is unregistered here.
        EventBus.getDefault().unregister(home)
    }
}
