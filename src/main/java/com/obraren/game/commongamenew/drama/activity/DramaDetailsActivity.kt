package com.obraren.game.commongamenew.drama.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.bytedance.sdk.dp.DPDrama
import com.bytedance.sdk.dp.DPSdk
import com.bytedance.sdk.dp.DPWidgetDramaDetailParams
import com.bytedance.sdk.dp.IDPDramaListener
import com.bytedance.sdk.dp.IDPWidget
import com.google.gson.reflect.TypeToken
import com.branevan.relaxbaseui.base.BaseActivity
import com.branevan.relaxbaseui.base.BaseDialog
import com.obraren.game.commongamenew.R
import com.obraren.game.commongamenew.StringDecoder
import com.obraren.game.commongamenew.databinding.ActivityDramaDetailsBinding
import com.obraren.game.commongamenew.drama.DramaHistoryManager
import com.obraren.game.commongamenew.drama.DramaManager
import com.obraren.game.commongamenew.drama.DramaTracker
import com.obraren.game.commongamenew.drama.HomeDataModel
import com.obraren.game.commongamenew.drama.VideoAdHelper
import com.obraren.game.commongamenew.drama.VipStatus
import com.obraren.game.commongamenew.drama.WebPageNavigator
import com.obraren.game.commongamenew.drama.bean.DramaBean
import com.obraren.game.commongamenew.drama.data.DramaListItem
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import org.json.JSONObject
import unnamed.NetCallback
import java.io.Serializable

/**
 * 短剧播放页：播放启动时带来的短剧（从其已看到的集开始），未解锁的集先弹出解锁弹窗
 */
class DramaDetailsActivity : BaseActivity<ActivityDramaDetailsBinding>(R.layout.activity_drama_details) {

    internal val viewModel: HomeDataModel by lazy { getActivityScopeViewModel(HomeDataModel::class.java) }

    /** The drama playing. */
    internal lateinit var showDataBean: DramaBean

    /** The episode playing. */
    internal var playingPartIndex = 0

    /** Whether a pause shows the pause layout; off while the unlock dialog is up. */
    internal var isCanShowPauseLayout = true

    internal var mDramaPageListener: DramaPageListener? = null

    private val appScope = CoroutineScope(Dispatchers.Main)

    /** The locked episode the player last asked about. */
    private var lockedPartIndex = 0

    override fun initView(savedInstanceState: Bundle?) {
        val dramaBean = startedDrama(intent.getSerializableExtra(StringDecoder.decode("")))
            ?: DramaHistoryManager.dramas.firstOrNull { it.id == intent.getLongExtra(StringDecoder.decode(""), 0L) }
        if (dramaBean == null) {
            finish()
            return
        }
        showDataBean = dramaBean
        playingPartIndex = dramaBean.currentSerial
        binding.title.text = dramaBean.title
        binding.ivVipTag.visibility = if (dramaBean.vipVideo == 1) View.VISIBLE else View.GONE
        binding.btnBack.setOnClickListener { finish() }
        binding.btnDialogConfirm.setOnClickListener { binding.pauseLayout.visibility = View.GONE }
        initDramaWidget()

        viewModel.mUserInfoResult.observe(this) {
            if (VipStatus.isVip()) {
                appScope.launch { runVipOutOfDateCheck(VipStatus.remainingTime()) }
            }
        }
        viewModel.requestUserInfo()
    }

    /**
     * The drama the player is started with: the history, theater and VIP lists hand a [DramaBean];
     * the drama tab hands its watch record or grid item, played from the episode it reached.
     */
    private fun startedDrama(extra: Serializable?): DramaBean? = when (extra) {
        is DramaBean -> extra
        is com.obraren.game.commongamenew.drama.data.DramaBean ->
            playable(extra.id, extra.title, extra.coverImage, extra.total, extra.current)
        is DramaListItem -> playable(extra.id, extra.title, extra.coverImage, extra.total, extra.current)
        else -> null
    }

    private fun playable(id: Long, title: String, coverImage: String, total: Int, current: Int) = DramaBean().apply {
        this.id = id
        this.title = title
        this.coverImage = coverImage
        this.total = total
        currentSerial = current
    }

    /** Puts the content SDK's drama-detail widget for [showDataBean] into fragment_container. */
    private fun initDramaWidget() {
        val callbackRef = Ref.ObjectRef<IDPDramaListener.Callback?>()
        showDataBean.index = playingPartIndex
        val params = DPWidgetDramaDetailParams.obtain()
            .drama(showDataBean)
            .bottomOffset(0)
            .hideClose(true, null)
            .listener(object : IDPDramaListener() {
                override fun isNeedBlock(dpDrama: DPDrama?, index: Int, extra: Map<String, Any>?): Boolean {
                    val locked = !showDataBean.unlockSerialList.contains(index) && !DramaManager.isAllUnlocked()
                    if (locked) {
                        lockedPartIndex = index
                    }
                    return locked
                }

                override fun showAdIfNeeded(dpDrama: DPDrama?, callback: IDPDramaListener.Callback?, extra: Map<String, Any>?) {
                    callbackRef.element = callback
                    showUnlockDialog(lockedPartIndex)
                }

                override fun onDPPageChange(position: Int, extra: Map<String, Any>?) {
                    playingPartIndex = position
                    showDataBean.currentSerial = position
                }

                override fun onDPVideoPlay(extra: Map<String, Any>?) {
                    binding.pauseLayout.visibility = View.GONE
                }

                override fun onDPVideoPause(extra: Map<String, Any>?) {
                    if (isCanShowPauseLayout) {
                        binding.pauseLayout.visibility = View.VISIBLE
                    }
                }
            })
        val widget = DPSdk.factory().createDramaDetail(params)
        mDramaPageListener = WidgetPageListener(widget, callbackRef)
        supportFragmentManager.beginTransaction().replace(R.id.fragment_container, widget.fragment).commitAllowingStateLoss()
    }

    /** Offers an ad or VIP for the locked episode [partIndex]; the ad unlocks that episode alone. */
    private fun showUnlockDialog(partIndex: Int) {
        isCanShowPauseLayout = false
        // 1: the player asked for the unlock
        val sourceRef = Ref.IntRef().apply { element = 1 }
        val dialog = DramaUnlockDialog(this, partIndex)
        dialog.setCommonBtnClickListener(
            PlaybackDialogListener(sourceRef, partIndex, this, true, Ref.BooleanRef(), partIndex, partIndex)
        )
        dialog.show()
    }

    /** The ad for episodes [start] to [end] was watched: they are unlocked and episode [part] plays. */
    internal fun lookAdFinish(source: Int, part: Int, start: Int, end: Int) {
        for (serial in start..end) {
            if (!showDataBean.unlockSerialList.contains(serial)) {
                showDataBean.unlockSerialList.add(serial)
            }
        }
        playingPartIndex = part
        mDramaPageListener?.selectPart(part)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // back from the VIP web page: the user may have become VIP
        if (requestCode == 1000) {
            viewModel.requestUserInfo()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        appScope.cancel()
        mDramaPageListener?.destroy()
    }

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
        private val activity: DramaDetailsActivity,
        private val showPauseOnDismiss: Boolean,
        private val rewardedRef: Ref.BooleanRef,
        private val startPosition: Int,
        private val endPosition: Int
    ) : BaseDialog.DialogListener {
        override fun cancelBtn() {
            WebPageNavigator.openWebPageForResult(activity, 1000, StringDecoder.decode(""), activity.showDataBean)
            DramaTracker.trackUnlock(
                StringDecoder.decode(""),
                StringDecoder.decode(if (sourceRef.element == 1) "" else ""), partIndex, activity.showDataBean
            )
            DramaTracker.trackButtonClick(StringDecoder.decode(""), StringDecoder.decode(""))
        }

        override fun closeBtn() {
            DramaTracker.trackUnlock(
                StringDecoder.decode(""),
                StringDecoder.decode(if (sourceRef.element == 1) "" else ""), partIndex, activity.showDataBean
            )
            DramaTracker.trackButtonClick(StringDecoder.decode(""), StringDecoder.decode(""))
        }

        override fun dismiss() {
            activity.isCanShowPauseLayout = true
            activity.mDramaPageListener?.onHiddenChanged(true)
            if (showPauseOnDismiss && !rewardedRef.element) {
                activity.mDramaPageListener?.selectPart(activity.playingPartIndex)
            }
        }

        override fun okBtn() {
            rewardedRef.element = true
            if (DramaHistoryManager.needsAd()) {
                val videoAd = VideoAdHelper(activity)
                videoAd.showVideoAd(StringDecoder.decode(""), object : NetCallback {
                    override fun callback(jsonObject: JSONObject) {
                        try {
                            val callbackMsg = jsonObject.optString(StringDecoder.decode(""))
                            if (callbackMsg == StringDecoder.decode("")) {
                                videoAd.reportAdTips(StringDecoder.decode(""), "")
                            } else if (callbackMsg == StringDecoder.decode("")) {
                                activity.lookAdFinish(
                                    sourceRef.element,
                                    partIndex,
                                    startPosition,
                                    endPosition
                                )
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                })
            } else {
                activity.lookAdFinish(
                    sourceRef.element,
                    partIndex, startPosition, endPosition
                )
            }
            DramaTracker.trackUnlock(
                StringDecoder.decode(""),
                StringDecoder.decode(if (sourceRef.element == 1) "" else ""), partIndex, activity.showDataBean
            )
            DramaTracker.trackButtonClick(StringDecoder.decode(""), StringDecoder.decode(""))
        }
    }

    internal class WidgetPageListener(
        private val widget: IDPWidget,
        private val callbackRef: Ref.ObjectRef<IDPDramaListener.Callback?>
    ) : DramaPageListener {
        override fun onHiddenChanged(hidden: Boolean) {
            widget.getFragment().setUserVisibleHint(hidden)
        }

        override fun selectPart(position: Int) {
            widget.setCurrentDramaIndex(position)
            val callback = callbackRef.element
            callback?.onDramaRewardArrived()
        }

        override fun destroy() {
            widget.destroy()
        }
    }
}
