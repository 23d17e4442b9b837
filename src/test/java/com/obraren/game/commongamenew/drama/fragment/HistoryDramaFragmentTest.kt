/*
 * Hosts HistoryDramaFragment with the server's history queued and checks that both the list and
 * DramaHistoryManager take it. It then taps rows: a VIP drama opens GameWebActivity and a free one
 * opens DramaDetailsActivity.
 */
package com.obraren.game.commongamenew.drama.fragment

import com.branevan.game.business.activity.GameWebActivity
import com.google.gson.Gson
import com.obraren.game.commongamenew.ServerStandIn
import com.obraren.game.commongamenew.drama.DramaHistoryManager
import com.obraren.game.commongamenew.drama.activity.DramaDetailsActivity
import com.obraren.game.commongamenew.drama.drama
import com.obraren.game.commongamenew.drama.hostFragment
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class HistoryDramaFragmentTest {
    private val server = ServerStandIn()

    @After
    fun tearDown() {
        server.shutdown()
        // The history list is shared state, so it is emptied for later tests.
        DramaHistoryManager.dramas = arrayListOf()
    }

    @Test
    fun showsTheServersHistoryAndOpensTheVipPageForAVipDrama() {
        // vipVideo = 1 marks the second drama as VIP.
        val history = listOf(drama(1, "Free"), drama(2, "Members only", vipVideo = 1))
        // Gson turns the beans into the JSON array that fills the list.
        server.replyWrapped("JQEDOA==", JSONObject().put("data", org.json.JSONArray(Gson().toJson(history))))
        val fragment = hostFragment(HistoryDramaFragment())
        val list = fragment.binding.listView
        // Loading runs off the main thread, so the test waits for both rows.
        ServerStandIn.awaitMain { list.adapter!!.itemCount == 2 }
        assertEquals(listOf("Free", "Members only"), DramaHistoryManager.dramas.map { it.title })

        // The history changes while the list is shown: a tap opens the drama the list shows.
        DramaHistoryManager.dramas = listOf(drama(3, "Other"))
        val activity = shadowOf(fragment.requireActivity())
        // Row 1 still exists after the change because the list keeps what it loaded, and that row
        // is the VIP drama.
        list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        assertEquals(GameWebActivity::class.java.name, activity.nextStartedActivity.component!!.className)
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        assertEquals(DramaDetailsActivity::class.java.name, activity.nextStartedActivity.component!!.className)
    }
}
