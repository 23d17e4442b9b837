package com.obraren.game.commongamenew

import android.os.Looper
import com.branevan.game.data.net.RequestNetData
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.json.JSONObject
import org.robolectric.Shadows.shadowOf

/** The app server's stand-in on this machine: answers each request with what a test puts in. */
class ServerStandIn {
    /**
     * The server starts at construction, so the first request a test makes already reaches a local
     * port.
     */
    val server = MockWebServer().apply { start() }

    init {
        // Points the app's requests at this server. Each new instance overwrites the shared
        // address.
        RequestNetData.serverUrl = server.url("/api").toString()
    }

    fun reply(json: JSONObject) = server.enqueue(MockResponse().setBody(json.toString()))

    /** Replies with [content] as the string field [key], the way the app's server wraps data. */
    fun replyWrapped(key: String, content: Any) = reply(JSONObject().put(key, content.toString()))

    /**
     * Blocks until the next request arrives, then parses its body as JSON.
     */
    fun takeBody(): JSONObject = JSONObject(server.takeRequest().body.readUtf8())

    fun shutdown() = server.shutdown()

    companion object {
        /** Runs the main looper until [done] holds, letting background replies arrive. */
        fun awaitMain(done: () -> Boolean) {
            // Gives up after 10 seconds. The condition is not asserted here, so callers check it
            // afterwards.
            val end = System.currentTimeMillis() + 10000
            while (!done() && System.currentTimeMillis() < end) {
                shadowOf(Looper.getMainLooper()).idle()
                Thread.sleep(10)
            }
            // One last idle runs anything posted just as the condition became true.
            shadowOf(Looper.getMainLooper()).idle()
        }
    }
}
