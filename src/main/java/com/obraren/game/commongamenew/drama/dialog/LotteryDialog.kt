package com.obraren.game.commongamenew.drama.dialog

import android.animation.Animator
import android.animation.ValueAnimator
import android.app.Activity
import android.graphics.drawable.AnimationDrawable
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.ImageView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.branevan.game.data.net.RequestNetData
import com.obraren.game.commongamenew.R
import com.obraren.game.commongamenew.StringDecoder
import com.obraren.game.commongamenew.drama.adapter.LotteryAdapter
import com.obraren.game.commongamenew.drama.data.LotteryDataBean
import com.obraren.game.commongamenew.drama.data.LotteryItem
import com.obraren.game.commongamenew.drama.data.LotteryRewardDataBean
import org.json.JSONObject
import unnamed.AdManager

//抽奖弹窗
class LotteryDialog(val activity: Activity) : BaseDialog(activity, R.layout.dialog_lottery, false) {

    private lateinit var mLotteryAdapter: LotteryAdapter
    private val mLotteryList = mutableListOf<LotteryItem>()

    private var mButtonPosition = 4

    // Maps the prize order to the cells of the 3x3 grid, clockwise around the center button
    private val convertMap = mutableMapOf(0 to 0, 1 to 1, 2 to 2, 3 to 5, 4 to 8, 5 to 7, 6 to 6, 7 to 3)

    private fun getLotteryData() {
        val requestBody = JSONObject().apply {
            put(StringDecoder.decode(""), StringDecoder.decode(""))
        }

        RequestNetData.request(requestBody) { result ->
            val content = result.optString(StringDecoder.decode(""), "")
            if (content.isNotBlank()) {
                Gson().fromJson(content, LotteryDataBean::class.java)?.data?.let { data ->
                    bNeedVideo = data.isAvailable
                    val dataList = data.items ?: mutableListOf()
                    if (dataList.isNotEmpty()) {
                        mLotteryList.clear()
                        for (index in 0..8) {
                            val item = LotteryItem(if (index == mButtonPosition) 1 else 0)
                            mLotteryList.add(item)
                        }

                        for (index in dataList.indices) {
                            val bean = dataList[index]
                            mLotteryList[convertMap[index]!!].apply {
                                withdrawAmount = bean.withdrawAmount
                                type = bean.type
                            }
                        }
                        mLotteryAdapter.notifyDataSetChanged()
                    }
                }
            }
        }
    }

    private var bCanLottery = true

    //抽奖
    private fun lottery(adEcpm: Int? = null) {
        if (!bCanLottery) return
        bCanLottery = false

        val requestBody = JSONObject().apply {
            put(StringDecoder.decode(""), StringDecoder.decode(""))
            put(StringDecoder.decode(""), JSONObject().apply {
                put(StringDecoder.decode(""), adEcpm ?: 0)
                put(StringDecoder.decode(""), 1)
            })
        }

        RequestNetData.request(requestBody) { result ->
            val content = result.optString(StringDecoder.decode(""), "")
            if (content.isNotBlank()) {
                runCatching { Gson().fromJson(content, LotteryRewardDataBean::class.java) }.getOrNull()?.data?.let { data ->
                    mLotteryRewardData = data
                    startLotteryAnim(data.position)
                    return@request
                }
            }
            bCanLottery = true
        }
    }

    private var mLotteryAnimator: ValueAnimator? = null

    private var mLightAnim: AnimationDrawable? = null
    private var bNeedVideo = false

    private var mLotteryRewardData: LotteryRewardDataBean.Data? = null
    private fun startLotteryAnim(lotteryIndex: Int) {
        // Four full laps of the eight cells, then stop on the won prize
        mLotteryAnimator = ValueAnimator.ofInt(0, lotteryIndex + 32)
        mLotteryAnimator?.interpolator = AccelerateDecelerateInterpolator()
        mLotteryAnimator?.duration = 4000
        mLotteryAnimator?.addUpdateListener {
            mLotteryAdapter.selectPosition = convertMap[(it.animatedValue as Int) % 8]!!
            mLotteryAdapter.notifyDataSetChanged()
        }
        mLotteryAnimator?.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator?) {

            }

            override fun onAnimationEnd(animation: Animator?) {
                mLightAnim?.stop()
                bCanLottery = true
                mLotteryListener?.onLotteryFinished(mLotteryRewardData)
                dismiss()
            }

            override fun onAnimationCancel(animation: Animator?) {

            }

            override fun onAnimationRepeat(animation: Animator?) {

            }
        })
        mLotteryAnimator?.start()
        mLightAnim?.start()
    }

    override fun initView() {
        findViewById<View>(R.id.btn_close)?.setOnClickListener {
            dismiss()
        }
        mLightAnim = findViewById<ImageView>(R.id.marquee_view)?.drawable as AnimationDrawable

        mLotteryAdapter = LotteryAdapter(mLotteryList, -1)
        findViewById<RecyclerView>(R.id.rcy_lottery)?.apply {
            layoutManager = GridLayoutManager(this@LotteryDialog.context, 3)
            adapter = mLotteryAdapter
        }
        mLotteryAdapter.setOnItemClickListener { _, _, _ ->
            if (bNeedVideo) {
                AdManager.rewardAd(activity, StringDecoder.decode(""), object : AdManager.RewardCallback {
                    override fun onClose() {

                    }

                    override fun onReward(ecpm: Int?) {
                        lottery(ecpm)
                    }
                })
            } else {
                lottery()
            }
        }

        getLotteryData()
    }

    private var mLotteryListener: OnLotteryListener? = null

    fun setLotteryListener(lotteryListener: OnLotteryListener) {
        mLotteryListener = lotteryListener
    }

    interface OnLotteryListener {

        fun onLotteryFinished(data: LotteryRewardDataBean.Data?)
    }
}
