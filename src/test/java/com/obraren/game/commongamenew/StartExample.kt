/*
 * Starts MainActivity against a ServerStandIn whose first reply is one "Hot" category holding one
 * drama, waits until a fragment is attached, and prints the content view tree. A RuntimeException
 * from the start is caught and reported with its first stack frame in a com.obraren class. The
 * tree is then printed as it stood when the start stopped.
 */
package com.obraren.game.commongamenew

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * The start: launches the launcher with the server stand-in on this machine and prints what the
 * first screen shows, or where the start stopped. Run: mvn -B -q test -Dtest=StartExample
 */
@RunWith(RobolectricTestRunner::class)
class StartExample {

    @Test
    fun start() {
        val server = ServerStandIn()
        val category = JSONObject().put("name", "Hot").put("videoList", JSONArray().put(JSONObject().put("id", 1).put("title", "First drama")))
        // The reply nests the category list under data.videoConfigList. replyWrapped sends it as a
        // string under the given key.
        server.replyWrapped("JQEDOA==", JSONObject().put("data", JSONObject().put("videoConfigList", JSONArray().put(category))))
        val controller = Robolectric.buildActivity(MainActivity::class.java)
        try {
            controller.setup()
            // Home shows once the home data has arrived.
            ServerStandIn.awaitMain { controller.get().supportFragmentManager.fragments.isNotEmpty() }
            println("Started.")
        } catch (stop: RuntimeException) {
            // first throws NoSuchElementException if no frame belongs to com.obraren, and that
            // exception is not caught here.
            val at = stop.stackTrace.first { it.className.startsWith("com.obraren") }
            println("The start stopped: $stop")
            println("  at ${at.className}.${at.methodName} (${at.fileName}:${at.lineNumber})")
        }
        println("The first screen shows:")
        show(controller.get().requireViewById(android.R.id.content), "  ")
        server.shutdown()
    }

    private fun show(view: View, indent: String) {
        // Ids whose top byte is 0 are not resource ids, for example generated ones, and
        // getResourceEntryName would fail on them, so they print no name.
        val id = if (view.id == View.NO_ID || view.id ushr 24 == 0) "" else " " + view.resources.getResourceEntryName(view.id)
        val text = if (view is TextView) " \"${view.text}\"" else ""
        val count = if (view is ViewGroup) " (${view.childCount} views)" else ""
        println("$indent${view.javaClass.simpleName}$id$text$count")
        if (view is ViewGroup) {
            (0 until view.childCount).forEach { show(view.getChildAt(it), "$indent  ") }
        }
    }
}
