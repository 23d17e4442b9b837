/*
 * Drives the WeChat bind dialog in Robolectric against a local server that answers with queued
 * replies, and checks what the dialog posts, the toast it shows and whether it closes. JUnit
 * builds fresh fields for each test, so the dialog is created and shown before each test runs. The
 * signed-in account is held by UMShareAPI, so tearDown resets it after each test. bind() signs in,
 * queues a single reply and clicks, and only then reads the body that was posted.
 */
package com.obraren.game.commongamenew.drama.dialog

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.obraren.game.commongamenew.R
import com.obraren.game.commongamenew.ServerStandIn
import com.umeng.socialize.UMShareAPI
import com.umeng.socialize.bean.SHARE_MEDIA
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class LotteryWechatBindDialogTest {
    private val server = ServerStandIn()
    private val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
    private var bound = false
    /**
     * The dialog is shown at construction so every test starts with it open. The positive listener
     * only flips bound, so bound shows whether the bind reached success.
     */
    private val dialog = LotteryWechatBindDialog(activity).apply {
        mPositiveListener = Runnable { bound = true }
        show()
    }

    @After
    fun tearDown() {
        // The account is held statically, so clearing it keeps the next test from starting signed
        // in.
        UMShareAPI.setSignedInAccount(SHARE_MEDIA.WEIXIN, null)
        server.shutdown()
    }

    /** Signs in on WeChat, taps the button and waits for the server's [innerCode]; returns the body sent. */
    private fun bind(innerCode: Int): JSONObject {
        val account = mapOf("unionid" to "u1", "name" to "Ann", "openid" to "o1", "gender" to "f", "iconurl" to "http://a/i.png")
        UMShareAPI.setSignedInAccount(SHARE_MEDIA.WEIXIN, account)
        // The outer object carries 200 and, under another key, a nested object serialized to a
        // string that holds innerCode. An inner code of 0 leads to the bound case and 3 to the
        // refused one.
        server.reply(JSONObject().put("JAEDJA==", 200).put("JQEDOA==", JSONObject().put("JAEDJA==", innerCode).toString()))
        dialog.findViewById<View>(R.id.btn_login).performClick()
        // The request runs off the main thread. Both outcomes end in a toast, so a toast appearing
        // means the reply was handled.
        ServerStandIn.awaitMain { ShadowToast.getLatestToast() != null }
        return server.takeBody()
    }

    @Test
    fun withoutWechatItOnlyTells() {
        // No account is signed in here, so the click stops before any request is sent.
        dialog.findViewById<View>(R.id.btn_login).performClick()
        assertEquals("ofLNpN/7ktD9j+ef1sXy", ShadowToast.getTextOfLatestToast())
        assertEquals(0, server.server.requestCount)
        assertTrue(dialog.isShowing)
    }

    @Test
    fun signedInAccountIsBoundOnTheServer() {
        val body = bind(innerCode = 0)
        assertEquals("bindWechat", body.getString("MhwL"))
        val wechat = body.getJSONObject("data")
        // Shows the renaming of the account fields: name becomes nickname and iconurl becomes
        // avatarUrl, while the other three keys keep their names.
        assertEquals(listOf("u1", "Ann", "o1", "f", "http://a/i.png"),
            listOf("unionid", "nickname", "openid", "gender", "avatarUrl").map { wechat.getString(it) })
        assertEquals("otDJpc7TnP3wjMSy1PLD083x", ShadowToast.getTextOfLatestToast())
        assertTrue(bound)
        assertFalse(dialog.isShowing)
    }

    @Test
    fun refusedBindKeepsTheDialogOpen() {
        // A nonzero inner code under an outer 200 counts as refused: a different toast appears,
        // the listener is not called and the dialog stays up.
        bind(innerCode = 3)
        assertEquals("otDJpc7TnP3wjMSy197i3vPL", ShadowToast.getTextOfLatestToast())
        assertFalse(bound)
        assertTrue(dialog.isShowing)
    }
}
