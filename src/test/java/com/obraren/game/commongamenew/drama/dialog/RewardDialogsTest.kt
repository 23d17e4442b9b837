/*
 * Checks the texts and buttons of the reward dialogs in Robolectric. show() attaches listeners
 * that only record "positive" or "negative". buttons() clicks each button on a new dialog, so both
 * the listener called and whether the dialog dismissed itself are checked. Texts that involve the
 * balance or the gap to withdrawal depend on money(), which queues a money reply, asks
 * FeatureConfig to load it and waits for the callback, so tests that need those numbers call it
 * first. Amounts are passed as strings and shown as given, between + and 元.
 */
package com.obraren.game.commongamenew.drama.dialog

import android.text.Spanned
import android.text.style.UnderlineSpan
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.obraren.game.commongamenew.R
import com.obraren.game.commongamenew.ServerStandIn
import org.json.JSONArray
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import unnamed.DramaProgress
import unnamed.FeatureConfig

@RunWith(RobolectricTestRunner::class)
class RewardDialogsTest {
    private val server = ServerStandIn()
    private val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
    private val calls = mutableListOf<String>()

    @After
    fun tearDown() = server.shutdown()

    private fun show(dialog: BaseDialog) = dialog.apply {
        mPositiveListener = Runnable { calls += "positive" }
        mNegativeListener = Runnable { calls += "negative" }
        show()
    }

    private fun BaseDialog.text(id: Int) = findViewById<TextView>(id).text

    /** Each button calls its listener; the dialog closes itself or stays as its code says. */
    private fun buttons(make: () -> BaseDialog, positive: Int, negative: Int, closes: Boolean) {
        // Each button gets a fresh dialog, because a button that closes the dialog leaves nothing
        // to click a second time.
        for ((id, listener) in listOf(positive to "positive", negative to "negative")) {
            // The list is emptied for each button so the check below sees only this click's
            // listener.
            calls.clear()
            val dialog = show(make())
            dialog.findViewById<View>(id).performClick()
            assertEquals(listOf(listener), calls)
            assertEquals(!closes, dialog.isShowing)
        }
    }

    /** The server sends 12345 coins at 10000 coins a yuan, and withdrawals from [cheapest] coins. */
    private fun money(cheapest: Int) {
        // The threshold is the smallest point value in the list, not the first one: with 50000 and
        // 30000 it comes out as 30000.
        val list = JSONArray().put(JSONObject().put("point", 50000)).put(JSONObject().put("point", cheapest))
        server.replyWrapped("JQEDOA==", JSONObject().put("data", JSONObject().put("point", 12345).put("exchangeRate", 10000).put("list", list)))
        var loaded = false
        // Loading is asynchronous, and the callback sets the flag that the wait below polls.
        FeatureConfig.requestMoneyData { loaded = true }
        ServerStandIn.awaitMain { loaded }
    }

    @Test
    fun prizeTipsAndSignReward() {
        assertEquals("+0.30元", show(LotteryRedRewardDialog(activity, "0.30")).text(R.id.tv_money).toString())
        buttons({ LotteryRedRewardDialog(activity, "0.30") }, R.id.btn_receive, R.id.btn_close, closes = true)
        val tips = show(LotteryTipsDialog(activity, 3))
        assertEquals("3", tips.text(R.id.tv_ad_remain).toString())
        // The ok button dismisses the tips dialog; no listener result is checked for it.
        tips.findViewById<View>(R.id.btn_ok).performClick()
        assertEquals(false, tips.isShowing)
        val sign = show(SignRewardDialog(activity, 4, "0.5"))
        // The text is compared as written with the text the dialog builds from the count 4.
        assertEquals("oNrIqd/Tnd7Gj9GB4osrOrs3+kv3Pj+em19/F083f", sign.text(R.id.tv_sign_count).toString())
        assertEquals("+0.5元", sign.text(R.id.tv_money).toString())
        buttons({ SignRewardDialog(activity, 4, "0.5") }, R.id.btn_receive, R.id.btn_close, closes = true)
    }

    @Test
    fun taskAndDoubleRewardShowTheBalanceAndTheGapToWithdrawal() {
        // The balance of 12345 coins is 1.2345 yuan, shown as 1.23. The gap of 30000 - 12345 =
        // 17655 coins is 1.7655 yuan, shown as 1.77.
        money(cheapest = 30000)
        assertEquals(30000, FeatureConfig.withdrawThreshold())
        // Both dialogs fill the same three texts in the same way, so one loop covers them.
        for (make in listOf({ TaskRewardDialog(activity, "0.2") }, { TurnRewardDoubleDialog(activity, "0.2") })) {
            val dialog = show(make())
            assertEquals("+0.2元", dialog.text(R.id.tv_money).toString())
            assertEquals("o9P+qNPvlc/i1.23元", dialog.text(R.id.tv_money_remain).toString())
            assertEquals("oujqqcTo1.77ouvkpP7dnPzojdeB", dialog.text(R.id.tv_withdraw_remain).toString())
            buttons(make, R.id.btn_continue, R.id.btn_close, closes = true)
        }
        // The cheapest withdrawal now equals the balance, so the gap is 0 and the withdrawal line
        // is hidden.
        money(cheapest = 12345)
        assertEquals(View.GONE, show(TaskRewardDialog(activity, "0.2")).findViewById<View>(R.id.tv_withdraw_remain).visibility)
    }

    @Test
    fun turnRewardLeavesClosingToItsListeners() {
        val dialog = show(TurnRewardDialog(activity, "0.3", "3"))
        assertEquals("ofLnqNrqnczDj9m819/F083fjsbgm9juU1Jh1Lf5", dialog.text(R.id.tv_tips).toString())
        assertEquals("+0.3元", dialog.text(R.id.tv_money).toString())
        // The get button's text is a Spanned with one underline span that ends at the last
        // character.
        val get = dialog.text(R.id.btn_get) as Spanned
        assertEquals("oPXTp//Xk9H+j9an0.3元", get.toString())
        assertEquals(get.length, get.getSpanEnd(get.getSpans(0, get.length, UnderlineSpan::class.java).single()))
        // With closes = false, neither button dismisses this dialog, so closing it is left to the
        // listeners.
        buttons({ TurnRewardDialog(activity, "0.3", "3") }, R.id.btn_video, R.id.btn_get, closes = false)
    }

    @Test
    fun unlockDialogsNameTheEpisode() {
        // The unlock texts read the current episode from DramaProgress, so it is set before the
        // dialogs are built.
        DramaProgress.setCurrentEpisode(12)
        assertEquals("otLnpsvQn//9j9ae2t3w39Pv12集", show(UnlockDialog(activity)).text(R.id.tv_count).toString())
        // The unlock dialog also stays open after either button is clicked.
        buttons({ UnlockDialog(activity) }, R.id.btn_unlock, R.id.btn_close, closes = false)

        // The gap is 32345 - 12345 = 20000 coins, which at 10000 coins a yuan is shown as 2.00.
        money(cheapest = 32345)
        val redpacket = show(UnlockRedpacketDialog(activity, "0.30"))
        assertEquals("oPHKpPjVAg==12集", redpacket.text(R.id.tv_index_count).toString())
        assertEquals("+0.30元", redpacket.text(R.id.tv_money).toString())
        assertEquals("oujqqcTo2.00ouvkpP7dnPzojdeB", redpacket.text(R.id.tv_withdraw_remain).toString())
        buttons({ UnlockRedpacketDialog(activity, "0.30") }, R.id.btn_continue, R.id.btn_close, closes = true)
    }
}
