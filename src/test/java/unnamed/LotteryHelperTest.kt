/*
 * Drives LotteryHelper in a Robolectric activity against ServerStandIn, recording every callback
 * it makes to events in order. openLottery queues a prize list, sets progress to 5 of 5, opens the
 * draw dialog and waits for nine grid cells. draw queues a result, taps the centre cell and waits
 * for the draw dialog to close. The tests follow a won draw through to the prize dialog, a retry
 * after a failed draw request, a blank prize-list reply, too few completed counts and a cash prize
 * that first asks for WeChat binding. tearDown shuts the server down after each test.
 */
package unnamed

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.obraren.game.commongamenew.R
import com.obraren.game.commongamenew.ServerStandIn
import com.obraren.game.commongamenew.drama.adapter.LotteryAdapter
import com.obraren.game.commongamenew.drama.data.LotteryProgressDataBean
import com.obraren.game.commongamenew.drama.dialog.LotteryDialog
import com.obraren.game.commongamenew.drama.dialog.LotteryRedRewardDialog
import com.obraren.game.commongamenew.drama.dialog.LotteryTipsDialog
import com.obraren.game.commongamenew.drama.dialog.LotteryWechatBindDialog
import org.json.JSONArray
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class LotteryHelperTest {
    private val server = ServerStandIn()
    private val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
    /**
     * Holds the callback calls in the order they happened, so each test can compare whole
     * sequences of pause, refresh, reward and resume.
     */
    private val events = mutableListOf<String>()
    private val helper = LotteryHelper(activity, object : LotteryHelper.Callback {
        override fun onReward(rewardPoint: Int) { events += "reward $rewardPoint" }
        override fun pauseVideo() { events += "pause" }
        override fun resumeVideo() { events += "resume" }
        override fun onRefreshProgress() { events += "refresh" }
    })

    @After
    fun tearDown() = server.shutdown()

    /**
     * Builds progress data from the current count and the next target.
     */
    private fun progress(current: Int, target: Int) =
        LotteryProgressDataBean.Data().apply { currentTimes = current; nextTargetTimes = target }

    /** Opens the draw with eight prizes 0.1 to 0.8 yuan and returns its grid once loaded. */
    private fun openLottery(needVideo: Boolean): RecyclerView {
        val items = JSONArray((1..8).map { JSONObject().put("type", 1).put("withdrawAmount", "0.$it") })
        server.replyWrapped("", JSONObject().put("data", JSONObject().put("isAvailable", needVideo).put("items", items)))
        // Progress that has reached its target lets onLotteryClick open the draw dialog, not the
        // tips dialog.
        helper.updateProgress(progress(5, 5))
        helper.onLotteryClick()
        val grid = ShadowDialog.getLatestDialog().findViewById<RecyclerView>(R.id.rcy_lottery)
        // There are nine cells: the eight prizes plus the start cell at index 4, the centre of the
        // 3 by 3 grid.
        ServerStandIn.awaitMain { grid.adapter!!.itemCount == 9 }
        return grid
    }

    /**
     * Queues a draw result with the given position and type and a point of 3000. It then taps the
     * centre cell and waits until the draw dialog has closed.
     */
    private fun draw(grid: RecyclerView, position: Int, type: Int) {
        server.replyWrapped("", JSONObject().put("data", JSONObject().put("position", position).put("point", 3000).put("type", type)))
        grid.findViewHolderForAdapterPosition(4)!!.itemView.performClick()
        val lottery = ShadowDialog.getLatestDialog()
        ServerStandIn.awaitMain { !lottery.isShowing }
    }

    @Test
    fun drawAfterTheAdStopsOnTheWonCellAndHandsOnThePrize() {
        val grid = openLottery(needVideo = true)
        val lottery = ShadowDialog.getLatestDialog() as LotteryDialog
        val cell = { position: Int -> grid.findViewHolderForAdapterPosition(position)!!.itemView }
        assertEquals("0.1元", cell(0).findViewById<TextView>(R.id.tv_amount).text.toString())
        // The prizes run clockwise around the ring of cells 0, 1, 2, 5, 8, 7, 6, 3. So the fourth
        // prize, 0.4, sits in cell 5.
        assertEquals("0.4元", cell(5).findViewById<TextView>(R.id.tv_amount).text.toString())
        // View type 1 marks the start cell at the centre.
        assertEquals(1, grid.adapter!!.getItemViewType(4))
        val adapter = grid.adapter as LotteryAdapter
        val lit = mutableListOf<Int>()
        adapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            // Records selectPosition on each adapter change, skipping repeats, so lit is the path
            // the highlight took.
            override fun onChanged() { if (lit.lastOrNull() != adapter.selectPosition) lit += adapter.selectPosition }
        })

        // Result position 3 is the fourth step of the ring, which is cell 5.
        server.replyWrapped("", JSONObject().put("data", JSONObject().put("position", 3).put("point", 3000).put("type", 1)))
        cell(4).performClick()
        ServerStandIn.awaitMain { !lottery.isShowing }

        // More than 32 moves means the highlight went around the eight-cell ring more than four
        // times before it stopped.
        assertTrue(lit.size > 32)
        // The first lap runs clockwise around the edge of the grid, starting from the top-left
        // cell.
        assertEquals(listOf(0, 1, 2, 5, 8, 7, 6, 3), lit.take(8))
        assertEquals(5, lit.last())
        // The highlight stops on cell 5, the won cell, and stays there.
        assertEquals(5, adapter.selectPosition)
        assertFalse(lottery.isShowing)
        val prize = ShadowDialog.getLatestDialog() as LotteryRedRewardDialog
        assertEquals("+0.30元", prize.findViewById<TextView>(R.id.tv_money).text.toString())
        prize.findViewById<View>(R.id.btn_receive).performClick()
        // The order is the pause made when the draw dialog opened, the refresh after the draw, the
        // 3000 reward on receive, and finally the resume.
        assertEquals(listOf("pause", "refresh", "reward 3000", "resume"), events)
    }

    @Test
    fun aFailedDrawCanBeTriedAgain() {
        val grid = openLottery(needVideo = false)
        val lottery = ShadowDialog.getLatestDialog()
        // The first draw reply is blank and the second is a valid result. Tapping until the server
        // has seen three requests (the prize list, the failed draw and the retry) shows that a
        // failed draw leaves the start cell usable.
        server.reply(JSONObject())
        server.replyWrapped("", JSONObject().put("data", JSONObject().put("position", 2).put("point", 3000).put("type", 1)))
        ServerStandIn.awaitMain {
            grid.findViewHolderForAdapterPosition(4)!!.itemView.performClick()
            server.server.requestCount == 3
        }
        // The successful retry closes the draw dialog.
        ServerStandIn.awaitMain { !lottery.isShowing }
        assertFalse(lottery.isShowing)
    }

    @Test
    fun blankRepliesLeaveTheDialogAsItIs() {
        server.reply(JSONObject())
        helper.updateProgress(progress(5, 5))
        helper.onLotteryClick()
        val lottery = ShadowDialog.getLatestDialog() as LotteryDialog
        // Only the prize-list request is made, and its blank reply leaves the grid empty and the
        // dialog open.
        ServerStandIn.awaitMain { server.server.requestCount == 1 }
        assertEquals(0, lottery.findViewById<RecyclerView>(R.id.rcy_lottery).adapter!!.itemCount)
        assertTrue(lottery.isShowing)
        lottery.findViewById<View>(R.id.btn_close).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // Closing the dialog resumes the video paused when it opened. There is no refresh, since
        // nothing was drawn.
        assertEquals(listOf("pause", "resume"), events)
    }

    @Test
    fun tooFewVideosShowTheRemainingCount() {
        // With no progress set, a click opens no dialog at all.
        helper.onLotteryClick()
        assertEquals(null, ShadowDialog.getLatestDialog())
        helper.updateProgress(progress(2, 5))
        helper.onLotteryClick()
        val tips = ShadowDialog.getLatestDialog() as LotteryTipsDialog
        // A count of 2 against a target of 5 leaves 3, which the tips dialog shows.
        assertEquals("3", tips.findViewById<TextView>(R.id.tv_ad_remain).text.toString())
        // The tips path makes no request and calls no callbacks.
        assertEquals(0, server.server.requestCount)
        assertTrue(events.isEmpty())
    }

    @Test
    fun cashPrizeAsksForWechatFirst() {
        draw(openLottery(needVideo = false), 0, LotteryHelper.TYPE_CASH)
        // A cash result opens the WeChat binding dialog in place of the prize dialog.
        val bind = ShadowDialog.getLatestDialog() as LotteryWechatBindDialog
        bind.findViewById<View>(R.id.btn_cancel).performClick()
        // Cancelling the binding still refreshes and resumes but pays no reward.
        assertEquals(listOf("pause", "refresh", "resume"), events)
    }
}
