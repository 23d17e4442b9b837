/*
 * Drives DramaDetailsActivity the way a user reaches it: a drama is put in the history, its row is
 * clicked, and the intent that click starts is replayed into the player. Each test queues
 * user-info replies whose vipExpireTime decides membership. It then checks the player text, formed
 * as title · episode, the unlock dialog's three buttons, and the repeated membership request.
 */
package com.obraren.game.commongamenew.drama.activity

import android.os.Looper
import android.view.View
import android.widget.TextView
import com.branevan.game.business.activity.GameWebActivity
import com.obraren.game.commongamenew.R
import com.obraren.game.commongamenew.ServerStandIn
import com.obraren.game.commongamenew.drama.DramaHistoryManager
import com.obraren.game.commongamenew.drama.VipStatus
import com.obraren.game.commongamenew.drama.bean.DramaBean
import com.obraren.game.commongamenew.drama.drama
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class DramaDetailsActivityTest {
    /**
     * JUnit makes a new instance for each test, so each test gets its own server and its own queue
     * of replies.
     */
    private val server = ServerStandIn()

    @After
    fun tearDown() {
        server.shutdown()
        // VipStatus, the history list and the new-user flag live outside the activity. Without
        // these resets, a membership or history from one test would carry into the next.
        VipStatus.update(0)
        DramaHistoryManager.dramas = arrayListOf()
        DramaHistoryManager.isNewUser = false
    }

    /**
     * The reply is only queued. Requests take queued replies in the order they were added.
     */
    private fun replyUserInfo(vipExpireTime: Long) =
        server.replyWrapped("JQEDOA==", JSONObject().put("data", JSONObject().put("vipExpireTime", vipExpireTime)))

    /** Opens the player from the history list, the way a user does. */
    private fun openFromHistory(bean: DramaBean): DramaDetailsActivity {
        DramaHistoryManager.dramas = listOf(bean)
        val history = Robolectric.buildActivity(HistoryActivity::class.java).setup().get()
        // The !! fails the test if setup has not laid out the first row.
        history.binding.historyList.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val intent = shadowOf(history).nextStartedActivity
        return Robolectric.buildActivity(DramaDetailsActivity::class.java, intent).setup().get()
    }

    private fun player(activity: DramaDetailsActivity) =
        activity.supportFragmentManager.findFragmentById(R.id.fragment_container)!!.requireView() as TextView

    /** Opens a drama whose first episode is unlocked and swipes on to the locked second one. */
    private fun askToUnlock(): DramaDetailsActivity {
        replyUserInfo(0)
        // unlockSerialList [1] leaves episode 2 locked, and a vipExpireTime of 0 keeps the user
        // from being a member, so moving on opens the dialog.
        val activity = openFromHistory(drama(1, "Locked").apply { currentSerial = 1; unlockSerialList.add(1) })
        player(activity).performClick()
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
        return activity
    }

    private fun clickInDialog(id: Int) {
        ShadowDialog.getLatestDialog().findViewById<View>(id)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun showsTheDramaAtItsSavedEpisodeAndBackCloses() {
        replyUserInfo(0)
        val activity = openFromHistory(drama(1, "Saved").apply { currentSerial = 3 })
        // "Saved · 3" shows that the saved currentSerial of 3 is kept rather than starting at 1.
        assertEquals("Saved · 3", player(activity).text.toString())
        assertEquals("Saved", activity.binding.title.text.toString())

        activity.binding.btnBack.performClick()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun withoutAnAdToWatchTheAdButtonUnlocksTheEpisodeAndPlaysIt() {
        // With the new-user flag set, the ad button unlocks at once: episode 2 joins [1] to give
        // [1, 2], and the player moves on.
        DramaHistoryManager.isNewUser = true
        val activity = askToUnlock()
        assertEquals("Locked · 1", player(activity).text.toString())

        clickInDialog(R.id.ok_btn)
        assertEquals("Locked · 2", player(activity).text.toString())
        assertEquals(listOf(1, 2), activity.showDataBean.unlockSerialList)
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
    }

    @Test
    fun theAdStandInsReplyStopsAtTheHiddenResultNames() {
        // isNewUser stays false here, which is the only setup difference from the previous test.
        val activity = askToUnlock()
        clickInDialog(R.id.ok_btn)
        // Both result names are hidden: the reply is taken as ad tips and no episode is unlocked.
        assertNotNull(ShadowToast.getLatestToast())
        assertEquals(listOf(1), activity.showDataBean.unlockSerialList)
        assertEquals("Locked · 1", player(activity).text.toString())
    }

    @Test
    fun theVipButtonOpensTheVipPageForAResultAndClosingResumesTheEpisodePlaying() {
        val activity = askToUnlock()
        clickInDialog(R.id.cancel_btn)
        // The VIP page is started for a result with request code 1000 and targets GameWebActivity,
        // while the player stays at episode 1.
        val vipPage = shadowOf(activity).nextStartedActivityForResult
        assertEquals(1000, vipPage.requestCode)
        assertEquals(GameWebActivity::class.java.name, vipPage.intent.component!!.className)
        assertEquals("Locked · 1", player(activity).text.toString())

        // A second click reopens the dialog so its close button can be tried. Closing hides it and
        // sets isCanShowPauseLayout without moving to episode 2.
        player(activity).performClick()
        clickInDialog(R.id.close_btn)
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
        assertTrue(activity.isCanShowPauseLayout)
        assertEquals("Locked · 1", player(activity).text.toString())
    }

    @Test
    fun theVipStateIsAskedAgainWhenTheMembershipRunsOut() {
        // Two replies are queued: the first makes the user a member for 60 seconds, and the second
        // ends membership. The test expects no new request after 30 seconds, and a second request,
        // taking the second reply, once another 31 seconds pass the expiry.
        replyUserInfo(System.currentTimeMillis() + 60_000)
        replyUserInfo(0)
        openFromHistory(drama(1, "Members", vipVideo = 1))
        // The first reply arrives on a background thread, so the test waits for it before
        // advancing the clock.
        ServerStandIn.awaitMain { VipStatus.isVip() }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30))
        assertEquals(1, server.server.requestCount)

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(31))
        ServerStandIn.awaitMain { !VipStatus.isVip() }
        assertEquals(2, server.server.requestCount)
    }
}
