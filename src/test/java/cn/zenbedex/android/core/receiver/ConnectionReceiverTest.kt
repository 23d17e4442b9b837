/*
 * Drives the registered ConnectionReceiver through a series of network changes and records which
 * listener callbacks fire, in order. Each change sets the active network on the shadow
 * ConnectivityManager, broadcasts the receiver's own action, and drains the main looper so
 * delivery finishes before the next step.
 */
package cn.zenbedex.android.core.receiver

import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.os.Looper
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkInfo

@RunWith(RobolectricTestRunner::class)
class ConnectionReceiverTest {
    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun listenersHearEachChangeOfNetworkOnce() {
        val events = mutableListOf<String>()
        ConnectionReceiver.addListener(object : ConnectionReceiver.NetworkListener {
            override fun onConnected() { events += "connected" }
            override fun onMobileConnected() { events += "after mobile" }
            override fun onDisconnected() { events += "disconnected" }
        })
        ConnectionReceiver.register(context)
        // the action is a hidden value: send what the receiver's own filter holds
        val action = shadowOf(context).registeredReceivers.single { it.broadcastReceiver is ConnectionReceiver }.intentFilter.getAction(0)
        // A null type clears the active network, which leaves the receiver with no connection to
        // report.
        fun network(type: Int?) {
            shadowOf(context.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(type?.let {
                ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, it, 0, true, NetworkInfo.State.CONNECTED)
            })
            context.sendBroadcast(Intent(action))
            shadowOf(Looper.getMainLooper()).idle()
        }

        network(ConnectivityManager.TYPE_MOBILE)
        network(ConnectivityManager.TYPE_WIFI)
        // The second wifi broadcast repeats an unchanged network. The list asserted below holds
        // every event the whole sequence may produce.
        network(ConnectivityManager.TYPE_WIFI)
        network(null)
        assertEquals(listOf("connected", "connected", "after mobile", "disconnected"), events)
        // register and addListener are called on ConnectionReceiver itself, not on an instance, so
        // the registration outlives this test unless it is undone here.
        ConnectionReceiver.unregister(context)
    }
}
