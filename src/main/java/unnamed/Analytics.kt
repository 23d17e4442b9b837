package unnamed

import com.sensorsdata.analytics.android.sdk.SensorsDataAPI
import org.json.JSONObject

/** Reports the app's events to Sensors Analytics. */
object Analytics {
    @JvmStatic
    fun track(event: String, properties: JSONObject) {
        // Every event goes through the SDK's shared instance.
        SensorsDataAPI.sharedInstance().track(event, properties)
    }
}
