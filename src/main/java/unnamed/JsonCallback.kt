package unnamed

import org.json.JSONObject

/** Receives the JSON reply of a request to the app's server. */
fun interface JsonCallback {
    fun callback(jsonObject: JSONObject)
}

/**
 * Another name for JsonCallback; both are the same type.
 */
typealias NetCallback = JsonCallback
