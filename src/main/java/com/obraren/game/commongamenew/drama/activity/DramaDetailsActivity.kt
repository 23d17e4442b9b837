package com.obraren.game.commongamenew.drama.activity

import com.bytedance.sdk.dp.IDPDramaListener
import com.bytedance.sdk.dp.IDPWidget
import com.google.gson.reflect.TypeToken
import com.branevan.relaxbaseui.base.BaseDialog
import com.obraren.game.commongamenew.drama.DramaHistoryManager
import com.obraren.game.commongamenew.drama.DramaStatistics
import com.obraren.game.commongamenew.drama.VideoAdHelper
import com.obraren.game.commongamenew.drama.WebPageNavigator
import com.obraren.game.commongamenew.drama.bean.DramaBean
import kotlin.jvm.internal.Ref
import org.json.JSONObject
import unnamed.NetCallback

class DramaDetailsActivity {

    /**
     * 延迟指定时间后重新请求用户信息，以刷新 VIP 过期状态。
     */
    private suspend fun runVipOutOfDateCheck(delayMs: Long) {
        kotlinx.coroutines.delay(delayMs)
        viewModel.requestUserInfo()
    }
    internal class DramaListTypeToken : TypeToken<List<DramaBean>>()

    internal interface DramaPageListener {
        fun onHiddenChanged(hidden: Boolean)

        fun selectPart(position: Int)

        fun destroy()
    }

    internal class PlaybackDialogListener(
        private val sourceRef: Ref.IntRef,
        private val partIndex: Int,
        private val activity: com.obraren.game.commongamenew.drama.activity.DramaDetailsActivity,
        private val showPauseOnDismiss: Boolean,
        private val rewardedRef: Ref.BooleanRef,
        private val startPosition: Int,
        private val endPosition: Int
    ) : BaseDialog.DialogListener {
        override fun cancelBtn() {
            WebPageNavigator.openWebPageForResult(activity, 1000, com.obraren.game.commongamenew.StringDecoder.decode(""), activity.showDataBean)
            DramaStatistics.report(
                com.obraren.game.commongamenew.StringDecoder.decode(""),
                com.obraren.game.commongamenew.StringDecoder.decode(if (this.sourceRef.element == 1) "" else ""), partIndex, activity.showDataBean
            )
            DramaStatistics.sendSession(com.obraren.game.commongamenew.StringDecoder.decode(""), com.obraren.game.commongamenew.StringDecoder.decode(""))
        }

        override fun closeBtn() {
            DramaStatistics.report(
                com.obraren.game.commongamenew.StringDecoder.decode(""),
                com.obraren.game.commongamenew.StringDecoder.decode(if (this.sourceRef.element == 1) "" else ""), partIndex, activity.showDataBean
            )
            DramaStatistics.sendSession(com.obraren.game.commongamenew.StringDecoder.decode(""), com.obraren.game.commongamenew.StringDecoder.decode(""))
        }

        override fun dismiss() {
            activity.isCanShowPauseLayout = true
            activity.mDramaPageListener?.onHiddenChanged(true)
            if (this.showPauseOnDismiss && !this.rewardedRef.element) {
                activity.mDramaPageListener?.selectPart(activity.playingPartIndex)
            }
        }

        override fun okBtn() {
            rewardedRef.element = true
            if (DramaHistoryManager.needsAd()) {
                val videoAd = VideoAdHelper(activity)
                videoAd.showVideoAd(com.obraren.game.commongamenew.StringDecoder.decode(""), object : NetCallback {
                    override fun callback(jsonObject: JSONObject) {
                        try {
                            val callbackMsg = jsonObject.optString(com.obraren.game.commongamenew.StringDecoder.decode(""))
                            if (callbackMsg == com.obraren.game.commongamenew.StringDecoder.decode("")) {
                                videoAd.reportAdTips(com.obraren.game.commongamenew.StringDecoder.decode(""), "")
                            } else if (callbackMsg == com.obraren.game.commongamenew.StringDecoder.decode("")) {
                                activity.lookAdFinish(
                                    this@PlaybackDialogListener.sourceRef.element,
                                    this@PlaybackDialogListener.partIndex,
                                    this@PlaybackDialogListener.startPosition,
                                    this@PlaybackDialogListener.endPosition
                                )
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                })
            } else {
                activity.lookAdFinish(
                    this.sourceRef.element,
                    this.partIndex, this.startPosition, this.endPosition
                )
            }
            DramaStatistics.report(
                com.obraren.game.commongamenew.StringDecoder.decode(""),
                com.obraren.game.commongamenew.StringDecoder.decode(if (this.sourceRef.element == 1) "" else ""), partIndex, activity.showDataBean
            )
            DramaStatistics.sendSession(com.obraren.game.commongamenew.StringDecoder.decode(""), com.obraren.game.commongamenew.StringDecoder.decode(""))
        }
    }

    internal class WidgetPageListener(
        private val widget: IDPWidget,
        private val callbackRef: Ref.ObjectRef<IDPDramaListener.Callback?>
    ) : DramaPageListener {
        override fun onHiddenChanged(hide: Boolean) {
            widget.getFragment().setUserVisibleHint(hide)
        }

        override fun selectPart(index: Int) {
            widget.setCurrentDramaIndex(index)
            val callback = callbackRef.element
            callback?.onDramaRewardArrived()
        }

        override fun destroy() {
            widget.destroy()
        }
    }
}
