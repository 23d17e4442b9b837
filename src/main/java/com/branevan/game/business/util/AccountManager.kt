/*
 * Wraps one Umeng platform-info request in a two-method callback: a completed sign-in becomes a
 * SocialInfo, while errors and cancellation both end in onFail.
 */
package com.branevan.game.business.util

import android.app.Activity
import com.branevan.game.data.bean.SocialInfo
import com.umeng.socialize.UMAuthListener
import com.umeng.socialize.UMShareAPI
import com.umeng.socialize.bean.SHARE_MEDIA

/** Signs the user in on a social platform through Umeng and hands on the account. */
class AccountManager {
    interface LoginCallback {
        fun onSuccess(socialInfo: SocialInfo)

        fun onFail(msg: String)
    }

    companion object {
        @JvmStatic
        fun authorize(activity: Activity, platform: SHARE_MEDIA, callback: LoginCallback) {
            UMShareAPI.get(activity).getPlatformInfo(activity, platform, object : UMAuthListener {
                override fun onStart(media: SHARE_MEDIA) {}

                override fun onComplete(media: SHARE_MEDIA, action: Int, data: Map<String, String>) {
                    // Keys the platform leaves out become empty strings, so a SocialInfo is built
                    // even without, say, a unionid.
                    callback.onSuccess(
                        SocialInfo(
                            data["unionid"] ?: "", data["name"] ?: "", data["openid"] ?: "",
                            data["gender"] ?: "", data["iconurl"] ?: ""
                        )
                    )
                }

                override fun onError(media: SHARE_MEDIA, action: Int, throwable: Throwable) {
                    // A throwable with no message gives an empty failure message.
                    callback.onFail(throwable.message ?: "")
                }

                override fun onCancel(media: SHARE_MEDIA, action: Int) {
                    // Cancellation reaches onFail with the text "cancel", so callers tell it apart
                    // from an error only by that text.
                    callback.onFail("cancel")
                }
            })
        }
    }
}
