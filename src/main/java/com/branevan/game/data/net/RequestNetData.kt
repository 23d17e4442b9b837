package com.branevan.game.data.net

import android.os.Handler
import android.os.Looper
import com.obraren.game.commongamenew.StringDecoder
import org.json.JSONObject
import unnamed.JsonCallback
import java.net.HttpURLConnection
import java.net.URL
import java.util.concurrent.Executors

/**
 * Posts JSON bodies to the app's server and hands the reply's JSON to the callback on the
 * main thread. A failed request or a reply that is not JSON arrives as an empty object.
 */
class RequestNetData {
    /**
     * All requests share one thread pool and one main-thread handler.
     */
    companion object {
        /** The server's address: the system property `app.server.url`, or a local server. */
        @JvmStatic
        var serverUrl: String = System.getProperty("app.server.url") ?: "http://localhost:8080/api"

        /**
         * Runs each post off the main thread, where Android forbids network I/O. Idle threads are
         * reused for later requests.
         */
        private val executor = Executors.newCachedThreadPool()
        /**
         * Lazy, so the main looper is looked up on first use rather than when the class loads.
         */
        private val mainHandler by lazy { Handler(Looper.getMainLooper()) }

        @JvmStatic
        fun requestData(body: JSONObject, callback: JsonCallback) {
            executor.execute {
                val reply = post(body)
                // The callback always runs on the main thread, so it may update views directly.
                mainHandler.post { callback.callback(reply) }
            }
        }

        @JvmStatic
        fun request(body: JSONObject, callback: (JSONObject) -> Unit) =
            requestData(body, JsonCallback(callback))

        /** Binds the signed-in WeChat account to the user on the server. */
        @JvmStatic
        fun bindWechat(unionid: String, name: String, openid: String, gender: String, iconurl: String, callback: JsonCallback) {
            // The server names these fields nickname and avatarUrl rather than name and iconurl.
            val wechat = JSONObject().put("unionid", unionid).put("nickname", name).put("openid", openid)
                .put("gender", gender).put("avatarUrl", iconurl)
            requestData(JSONObject().put(StringDecoder.decode("MhwL"), "bindWechat").put("data", wechat), callback)
        }

        private fun post(body: JSONObject): JSONObject = try {
            val connection = URL(serverUrl).openConnection() as HttpURLConnection
            connection.requestMethod = "POST"
            connection.doOutput = true
            // Ten seconds each for connecting and for reading. A stalled server ends in the
            // empty-object reply.
            connection.connectTimeout = 10000
            connection.readTimeout = 10000
            connection.setRequestProperty("Content-Type", "application/json; charset=utf-8")
            // Kotlin encodes the body as UTF-8, which matches the declared charset.
            connection.outputStream.use { it.write(body.toString().toByteArray()) }
            val text = connection.inputStream.bufferedReader().use { it.readText() }
            connection.disconnect()
            JSONObject(text)
        } catch (e: Exception) {
            JSONObject()
        }
    }
}
