/*
 * Checks that LotteryViewModel.requestLotteryProgressData posts the server's progress into
 * lotteryResult, and that it posts null when the reply is a blank JSON object. Each test registers
 * an observer before the request and then waits on the main thread for the seen flag. Because of
 * this order, even a posted null is noticed.
 */
package com.obraren.game.commongamenew.drama.model

import com.obraren.game.commongamenew.ServerStandIn
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LotteryViewModelTest {
    private val server = ServerStandIn()

    @After
    fun tearDown() = server.shutdown()

    @Test
    fun progressComesFromTheServer() {
        server.replyWrapped(
            "JQEDOA==",
            JSONObject().put("data", JSONObject().put("times", 7).put("currentTimes", 2).put("nextTargetTimes", 5))
        )
        val model = LotteryViewModel()
        var seen = false
        model.lotteryResult.observeForever { seen = true }

        model.requestLotteryProgressData()
        ServerStandIn.awaitMain { seen }

        // takeBody returns the body of the request the server received, and that body must contain
        // this key.
        assertTrue(server.takeBody().has("MhwL"))
        val data = model.lotteryResult.value!!
        // times is compared as a Long, while currentTimes and nextTargetTimes are compared as
        // Ints.
        assertEquals(7L, data.times)
        assertEquals(2, data.currentTimes)
        assertEquals(5, data.nextTargetTimes)
    }

    @Test
    fun blankReplyPostsNull() {
        server.reply(JSONObject())
        val model = LotteryViewModel()
        var seen = false
        model.lotteryResult.observeForever { seen = true }

        model.requestLotteryProgressData()
        ServerStandIn.awaitMain { seen }

        // seen proves that a post happened, because a LiveData that was never set would also read
        // null.
        assertTrue(seen)
        assertNull(model.lotteryResult.value)
    }
}
