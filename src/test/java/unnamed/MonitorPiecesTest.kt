/*
 * Checks that ThrottleGate allows or refuses work based on the battery, and that JsonFileWriter
 * creates the log directory. battery sends a sticky ACTION_BATTERY_CHANGED broadcast with a level
 * out of 100, a temperature and a charging status. ShadowSystemClock moves time forward so that
 * the gate's earlier answer expires and the latest broadcast is read.
 */
package unnamed

import android.content.Intent
import android.os.BatteryManager
import com.app.monitor.storage.LogDirectory
import org.json.JSONObject
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowSystemClock
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class MonitorPiecesTest {
    private val context = RuntimeEnvironment.getApplication()

    private fun battery(level: Int, temperature: Int, status: Int) = context.sendStickyBroadcast(
        Intent(Intent.ACTION_BATTERY_CHANGED)
            .putExtra(BatteryManager.EXTRA_LEVEL, level).putExtra(BatteryManager.EXTRA_SCALE, 100)
            .putExtra(BatteryManager.EXTRA_TEMPERATURE, temperature).putExtra(BatteryManager.EXTRA_STATUS, status)
    )

    @Test
    fun allowsWithinTheLimitsAndRechecksEveryFiveSeconds() {
        val gate = ThrottleGate(CollectorParams(context, CollectorParams.Limits(80f, 200)))
        battery(50, 300, BatteryManager.BATTERY_STATUS_DISCHARGING)
        // With these limits, level 50 at temperature 300 while discharging is allowed.
        assertTrue(gate.isAllowed)

        battery(90, 300, BatteryManager.BATTERY_STATUS_DISCHARGING)
        // The new level of 90 is not seen yet, because the gate keeps its last answer until five
        // seconds have passed.
        assertTrue(gate.isAllowed)
        ShadowSystemClock.advanceBy(Duration.ofSeconds(5))
        // After five seconds the gate checks again and refuses level 90.
        assertFalse(gate.isAllowed)

        battery(50, 150, BatteryManager.BATTERY_STATUS_DISCHARGING)
        // Each later case advances the clock five seconds first, so that its broadcast is the one
        // read. A temperature of 150 is refused here.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(5))
        assertFalse(gate.isAllowed)

        battery(50, 300, BatteryManager.BATTERY_STATUS_UNKNOWN)
        ShadowSystemClock.advanceBy(Duration.ofSeconds(5))
        // An unknown charging status is refused even at level 50 and temperature 300.
        assertFalse(gate.isAllowed)
    }

    @Test
    fun writingTheJsonLogMakesTheLogDirectory() {
        JsonFileWriter.writeJsonToFile(context, JSONObject().put("block", 1))
        // Writing the JSON log creates the directory that LogDirectory.get returns for this
        // context.
        assertTrue(LogDirectory.get(context).isDirectory)
    }
}
