// Stand-in for the app's ad service (not in the tree, no registry serves it): a rewarded video
// "plays" at once, earns its reward with no eCPM, then closes.
package unnamed

import android.app.Activity

object AdManager {
    interface RewardCallback {
        fun onClose()

        fun onReward(ecpm: Int?)
    }

    @JvmStatic
    fun rewardAd(activity: Activity, adPosition: String, callback: RewardCallback) {
        callback.onReward(null)
        callback.onClose()
    }
}
