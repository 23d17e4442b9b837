/*
 * Exercises the drama tab in Robolectric against a local server fed with queued replies. setUp
 * empties the record list and seeds three categories in DramaCacheManager with 3, 2 and 0 dramas.
 * tearDown resets the DramaHistoryManager fields that the tests set. showTab() builds a new
 * activity, adds a DramaFragment, waits until the server has received a request and stores the
 * activity controller that started() and the lottery test read. The tests then click through to
 * the player, search, history and lottery screens and check the intents or dialogs they produce.
 */
package com.obraren.game.commongamenew.drama.fragment

import android.content.Intent
import android.graphics.Typeface
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.obraren.game.commongamenew.R
import com.obraren.game.commongamenew.ServerStandIn
import com.obraren.game.commongamenew.drama.DramaHistoryManager
import com.obraren.game.commongamenew.drama.activity.DramaDetailsActivity
import com.obraren.game.commongamenew.drama.activity.DramaSearchActivity
import com.obraren.game.commongamenew.drama.activity.HistoryActivity
import com.obraren.game.commongamenew.drama.data.DramaBean
import com.obraren.game.commongamenew.drama.data.DramaRecordItem
import com.obraren.game.commongamenew.drama.dialog.LotteryDialog
import com.obraren.game.commongamenew.drama.dialog.LotteryTipsDialog
import com.obraren.game.commongamenew.drama.dialog.NewUserDialog
import com.obraren.game.commongamenew.drama.drama
import com.obraren.game.commongamenew.drama.model.LotteryViewModel
import org.json.JSONArray
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import unnamed.DramaCacheManager
import unnamed.DramaDataManager

@RunWith(RobolectricTestRunner::class)
class DramaFragmentTest {
    private val server = ServerStandIn()
    /**
     * Each showTab() call sets this, and a later call replaces it, so started() reads the newest
     * activity.
     */
    private lateinit var controller: ActivityController<AppCompatActivity>

    @Before
    fun setUp() {
        DramaDataManager.getRecordList().clear()
        DramaCacheManager.getDramaCategoryMap().apply {
            clear()
            put("Hot", (1L..3L).map { category(it) })
            put("Romance", (4L..5L).map { category(it) })
            // An empty category, used to check that a tab with no dramas still appears and lists 0
            // items.
            put("City", listOf())
        }
    }

    @After
    fun tearDown() {
        server.shutdown()
        DramaHistoryManager.isNewUser = false
        DramaHistoryManager.dramas = listOf()
    }

    private fun category(id: Long) = DramaBean().apply { this.id = id; title = "Drama $id"; total = 30 }

    /** Shows the drama tab the way Home would, once the server answered its records request. */
    private fun showTab(): DramaFragment {
        // The count is taken before the tab starts, so the wait below ends on this tab's own
        // request rather than on one from an earlier call.
        val requests = server.server.requestCount
        controller = Robolectric.buildActivity(AppCompatActivity::class.java).setup()
        val fragment = DramaFragment(false)
        // commitNow attaches the fragment synchronously, so its view exists when the wait starts.
        controller.get().supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        ServerStandIn.awaitMain { server.server.requestCount > requests }
        return fragment
    }

    /**
     * Each call takes the next started intent off the shadow's queue, so two calls return two
     * different launches.
     */
    private fun started(): Intent = shadowOf(controller.get()).nextStartedActivity

    /** How many dramas each category page lists. */
    private fun grids(tab: DramaFragment) = listOf("Hot", "Romance", "City").map { name ->
        tab.childFragmentManager.fragments.filterIsInstance<DramaListFragment>().single { it.category == name }
            .requireView().findViewById<RecyclerView>(R.id.rcy_drama).adapter!!.itemCount
    }

    @Test
    fun oneTabPerCategoryAndSelectingOneLoadsAndRestylesIt() {
        // An empty answer for the records request the tab sends when it starts.
        server.reply(JSONObject())
        val tab = showTab()
        val tabs = tab.requireView().findViewById<TabLayout>(R.id.top_tab)
        // Tab titles sit in a custom view, and the text1 inside it is what gets restyled on
        // selection.
        val title = { i: Int -> tabs.getTabAt(i)!!.customView!!.findViewById<TextView>(android.R.id.text1) }
        assertEquals(listOf("Hot", "Romance", "City"), (0..2).map { tabs.getTabAt(it)!!.text.toString() })
        // Only the first category loads at once; the others wait until shown.
        assertEquals(listOf(3, 0, 0), grids(tab))

        // Selecting tab 1 loads Romance (2 dramas) and leaves City unloaded. The style checks
        // below compare the selected title with the unselected first one.
        tabs.getTabAt(1)!!.select()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(3, 2, 0), grids(tab))
        assertTrue(title(1).textSize > title(0).textSize)
        assertEquals(Typeface.DEFAULT_BOLD, title(1).typeface)
        assertEquals(Typeface.DEFAULT, title(0).typeface)
    }

    @Test
    fun recentRecordsComeFromTheServerOnResumeAndOpenThePlayerOrTheRecords() {
        server.reply(JSONObject())
        val view = showTab().requireView()
        val row = view.findViewById<RecyclerView>(R.id.rcy_drama_record)
        // The first, empty answer leaves the recent records row hidden.
        assertEquals(View.GONE, view.findViewById<View>(R.id.history_layout).visibility)

        // Eight records, each with a watchEpisode equal to its id plus 2.
        val records = (1..8).map { JSONObject().put("id", it).put("title", "Drama $it").put("watchEpisode", it + 2) }
        server.replyWrapped("", JSONObject().put("data", JSONObject().put("recordList", JSONArray(records))))
        // Pausing and resuming makes the tab ask for records again, and that request takes the
        // reply just queued.
        controller.pause().resume()
        ServerStandIn.awaitMain { row.adapter!!.itemCount > 0 }
        assertEquals(View.VISIBLE, view.findViewById<View>(R.id.history_layout).visibility)
        // The row shows the first 6 of the 8 records, while the manager keeps all 8.
        assertEquals(6, row.adapter!!.itemCount)
        assertEquals(8, DramaDataManager.getRecordList().size)

        // Position 1 is record id 2, whose watchEpisode of 2 + 2 = 4 becomes the record's current
        // episode.
        row.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        val player = started()
        assertEquals(DramaDetailsActivity::class.java.name, player.component!!.className)
        val record = player.getSerializableExtra("") as DramaRecordItem
        assertEquals(2L, record.id)
        assertEquals(4, record.current)
        // The player takes the record and plays it from the episode it reached.
        server.reply(JSONObject())
        val opened = Robolectric.buildActivity(DramaDetailsActivity::class.java, player).setup().get()
        assertEquals("Drama 2", opened.binding.title.text.toString())
        assertEquals(4, opened.playingPartIndex)
        // The records button next to the row opens the full history screen.
        view.findViewById<View>(R.id.btn_drama_record).performClick()
        assertEquals(HistoryActivity::class.java.name, started().component!!.className)
    }

    @Test
    fun searchOpensWithTheButtonTextAndFindsDramasByTitle() {
        server.reply(JSONObject())
        // These three titles feed the search screen's recommendations.
        DramaHistoryManager.dramas = listOf(drama(1, "Love in Spring"), drama(2, "City Lights"), drama(3, "First Love"))
        showTab().requireView().findViewById<View>(R.id.btn_search).performClick()
        val intent = started()
        assertEquals(DramaSearchActivity::class.java.name, intent.component!!.className)
        // The search button's text travels as an extra and becomes the hint of the search field.
        assertEquals("Search dramas", intent.getStringExtra(""))

        val search = Robolectric.buildActivity(DramaSearchActivity::class.java, intent).setup().get()
        val field = search.findViewById<EditText>(R.id.et_search)
        assertEquals("Search dramas", field.hint.toString())
        assertEquals(3, search.findViewById<RecyclerView>(R.id.rcy_recommend).adapter!!.itemCount)
        // "love" matches "Love in Spring" and "First Love" but not "City Lights", so the search
        // ignores case and finds the word anywhere in the title.
        field.setText("love")
        search.findViewById<View>(R.id.btn_search).performClick()
        val results = search.findViewById<RecyclerView>(R.id.rcy_result)
        assertEquals(View.VISIBLE, results.visibility)
        assertEquals(2, results.adapter!!.itemCount)
    }

    @Test
    fun aNewUserSeesTheNewUserDialogOnce() {
        // One empty reply for each of the three showTab() calls below.
        repeat(3) { server.reply(JSONObject()) }
        showTab()
        // This test has not set isNewUser yet, so no dialog shows.
        assertNull(ShadowDialog.getLatestDialog())

        DramaHistoryManager.isNewUser = true
        DramaHistoryManager.dramas = listOf(drama(1, "One"), drama(2, "Two"))
        showTab()
        val dialog = ShadowDialog.getLatestDialog() as NewUserDialog
        assertTrue(dialog.isShowing)
        // The dialog recommends the two dramas set in DramaHistoryManager.
        assertEquals(2, dialog.findViewById<RecyclerView>(R.id.rcy_recommend).adapter!!.itemCount)
        dialog.findViewById<View>(R.id.btn_close).performClick()

        showTab()
        // The third tab, with isNewUser still true, adds no dialog, so only one has been shown in
        // all.
        assertEquals(1, ShadowDialog.getShownDialogs().size)
    }

    @Test
    fun lotteryProgressShowsAndTheButtonOpensTheLottery() {
        server.reply(JSONObject())
        val view = showTab().requireView()
        // This is the activity-scoped model that the tab observes, as the text updates below show.
        val model = ViewModelProvider(controller.get())[LotteryViewModel::class.java]
        // Queues a progress reply, asks the model for it and waits until the live data holds the
        // new count, so each call sees its own answer.
        val progress = { current: Int ->
            server.replyWrapped("JQEDOA==", JSONObject().put("data", JSONObject().put("currentTimes", current).put("nextTargetTimes", 5)))
            model.requestLotteryProgressData()
            ServerStandIn.awaitMain { model.lotteryResult.value?.currentTimes == current }
        }
        val text = view.findViewById<TextView>(R.id.tv_lottery_progress)

        progress(2)
        // The words around the counts are hidden values; the stand-in decodes them to nothing.
        assertEquals("25", text.text.toString())
        // At 2 of 5, the icon opens the tips dialog with 5 - 2 = 3 remaining.
        view.findViewById<View>(R.id.iv_lottery).performClick()
        val tips = ShadowDialog.getLatestDialog() as LotteryTipsDialog
        assertEquals("3", tips.findViewById<TextView>(R.id.tv_ad_remain).text.toString())
        tips.dismiss()

        // At 5 of 5, the count text is empty.
        progress(5)
        assertEquals("", text.text.toString())
        // The lottery dialog sends a request when it opens, so a reply is queued before the tap.
        server.reply(JSONObject())
        text.performClick()
        assertTrue(ShadowDialog.getLatestDialog() is LotteryDialog)
    }
}
