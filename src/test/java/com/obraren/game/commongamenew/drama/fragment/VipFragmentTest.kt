/*
 * Drives VipFragment against ServerStandIn. setUp queues one wrapped reply holding three dramas,
 * two of them with vipVideo = 1, hosts the fragment and waits on the main thread until the grid
 * shows all three. The tests cover the two-column grid that refills as it scrolls, and a user who
 * is not VIP being sent to GameWebActivity from both the open button and a VIP drama. They also
 * check that a later user-info reply with a future expiry hides the VIP group and lets VIP dramas
 * open directly. tearDown shuts the server down and resets VipStatus.
 */
package com.obraren.game.commongamenew.drama.fragment

import android.os.Looper
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.branevan.game.business.activity.GameWebActivity
import com.google.gson.Gson
import com.obraren.game.commongamenew.ServerStandIn
import com.obraren.game.commongamenew.drama.HomeDataModel
import com.obraren.game.commongamenew.drama.VipStatus
import com.obraren.game.commongamenew.drama.activity.DramaDetailsActivity
import com.obraren.game.commongamenew.drama.drama
import com.obraren.game.commongamenew.drama.hostFragment
import org.json.JSONArray
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class VipFragmentTest {
    private val server = ServerStandIn()
    private lateinit var fragment: VipFragment

    @Before
    fun setUp() {
        val dramas = listOf(drama(1, "One", vipVideo = 1), drama(2, "Two", vipVideo = 1), drama(3, "Three"))
        // Gson turns the drama list into the JSON array placed under data.
        server.replyWrapped("JQEDOA==", JSONObject().put("data", JSONArray(Gson().toJson(dramas))))
        fragment = hostFragment(VipFragment())
        ServerStandIn.awaitMain { fragment.binding.rcyDrama.adapter!!.itemCount == 3 }
    }

    @After
    fun tearDown() {
        server.shutdown()
        // VipStatus outlives a single test, so the VIP state set by the last test is cleared here
        // before the next one runs.
        VipStatus.update(0)
    }

    /**
     * Taps the item at position and returns the class name of the activity that the tap started.
     * nextStartedActivity removes that start, so each call sees only its own.
     */
    private fun clickItem(position: Int): String {
        fragment.binding.rcyDrama.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        return shadowOf(fragment.requireActivity()).nextStartedActivity.component!!.className
    }

    @Test
    fun fillsATwoColumnGridThatRepeatsAsItIsScrolled() {
        val list = fragment.binding.rcyDrama
        assertEquals(2, (list.layoutManager as GridLayoutManager).spanCount)
        // A smooth scroll animates over frames, so looper time must advance before the append is
        // visible. After two seconds the three dramas have been added again, giving 6.
        list.smoothScrollBy(0, 10)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertEquals(6, list.adapter!!.itemCount)
    }

    @Test
    fun aUserWhoIsNotVipGetsTheVipPage() {
        fragment.binding.btnOpen.performClick()
        assertEquals(GameWebActivity::class.java.name, shadowOf(fragment.requireActivity()).nextStartedActivity.component!!.className)
        // Position 0 is a VIP drama and leads to the VIP page, while position 2 is not a VIP drama
        // and opens its details.
        assertEquals(GameWebActivity::class.java.name, clickItem(0))
        assertEquals(DramaDetailsActivity::class.java.name, clickItem(2))
    }

    @Test
    fun theServersVipAnswerHidesTheVipGroupAndOpensVipDramas() {
        assertEquals(View.VISIBLE, fragment.binding.groupVip.visibility)
        // The expiry is set 3,600,000 ms, one hour, after the current time.
        server.replyWrapped("JQEDOA==", JSONObject().put("data", JSONObject().put("vipExpireTime", System.currentTimeMillis() + 3_600_000)))
        // Taken from the activity's ViewModelProvider, so this is the activity-scoped
        // HomeDataModel and not a fresh instance.
        val model = ViewModelProvider(fragment.requireActivity())[HomeDataModel::class.java]
        model.requestUserInfo()
        // Waits until the user-info LiveData holds a value before the views are checked.
        ServerStandIn.awaitMain { model.mUserInfoResult.value != null }

        assertEquals(View.GONE, fragment.binding.groupVip.visibility)
        assertEquals(DramaDetailsActivity::class.java.name, clickItem(0))
    }
}
