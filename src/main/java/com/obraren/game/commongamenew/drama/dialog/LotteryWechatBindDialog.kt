/*
 * Asks the user to link a WeChat account and reports whether the link worked. The login button
 * first checks through UMShareAPI that WeChat is installed. It then authorizes with
 * AccountManager, sends the returned social profile to RequestNetData.bindWechat, and reads the
 * JSON reply. Cancel dismisses the dialog and runs the negative listener. Only a confirmed bind
 * dismisses it and runs the positive listener.
 */
package com.obraren.game.commongamenew.drama.dialog

import android.app.Activity
import android.view.View
import android.widget.Toast
import com.branevan.game.business.util.AccountManager
import com.branevan.game.data.bean.SocialInfo
import com.branevan.game.data.net.RequestNetData
import com.umeng.socialize.UMShareAPI
import com.umeng.socialize.bean.SHARE_MEDIA
import com.obraren.game.commongamenew.R
import com.obraren.game.commongamenew.StringDecoder
import org.json.JSONObject
import unnamed.JsonCallback

class LotteryWechatBindDialog(val activity: Activity) : BaseDialog(activity,R.layout.dialog_lottery_wechat_bind, false) {


    override fun initView() {
        val btnCancel = findViewById<View>(R.id.btn_cancel)
        val btnLogin = findViewById<View>(R.id.btn_login)
        btnCancel?.setOnClickListener {
            dismiss()
            mNegativeListener?.run()
        }
        btnLogin?.setOnClickListener {
            // When WeChat is missing, a toast is the only feedback and the dialog stays open.
            if (!isWechatInstall()) {
                Toast.makeText(activity, StringDecoder.decode("ofLNpN/7ktD9j+ef1sXy"), Toast.LENGTH_SHORT).show()
            } else {
                bindWechat()
            }
        }
    }

    /**
     * Success needs three things: an outer code from 200 to 299, a non-blank body, and a code of 0
     * inside that body. For example, an outer 200 whose inner code is missing reads as -1 and
     * counts as a failure.
     */
    fun bindWechat() {
        AccountManager.authorize(activity, SHARE_MEDIA.WEIXIN, object :
                AccountManager.LoginCallback {
            override fun onSuccess(socialInfo: SocialInfo) {
                RequestNetData.bindWechat(socialInfo.unionid, socialInfo.name,
                        socialInfo.openid, socialInfo.gender,
                        socialInfo.iconurl, object : JsonCallback {
                    override fun callback(jsonObject: JSONObject) {
                        val code = jsonObject.optInt(StringDecoder.decode("JAEDJA=="))
                        val body = jsonObject.optString(StringDecoder.decode("JQEDOA=="))
                        var success = false
                        if (code in 200..299 && !body.isNullOrBlank()) {
                            // JSONObject throws if the body is not valid JSON, and nothing here
                            // catches it.
                            val obj = JSONObject(body)
                            val errorCode = obj.optInt(StringDecoder.decode("JAEDJA=="), -1)
                            obj.optString(StringDecoder.decode("KgsUMhAVHw=="), "")
                            if (errorCode == 0) {
                                success = true
                            }
                        }
                        Toast.makeText(activity, if (success) StringDecoder.decode("otDJpc7TnP3wjMSy1PLD083x") else StringDecoder.decode("otDJpc7TnP3wjMSy197i3vPL"), Toast.LENGTH_SHORT).show()
                        // A failed bind leaves the dialog open, so the user can tap login again.
                        if (success) {
                            dismiss()
                            mPositiveListener?.run()
                        }
                    }
                })
            }

            // The message passed to onFail is not shown; the same toast as a failed bind appears
            // instead.
            override fun onFail(msg: String) {
                Toast.makeText(activity, StringDecoder.decode("otDJpc7TnP3wjMSy197i3vPL"), Toast.LENGTH_SHORT).show()
            }
        })
    }

    fun isWechatInstall(): Boolean {
        return UMShareAPI.get(activity).isInstall(activity, SHARE_MEDIA.WEIXIN)
    }
}
