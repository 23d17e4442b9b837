package unnamed

import android.app.Activity
import com.obraren.game.commongamenew.drama.data.LotteryProgressDataBean
import com.obraren.game.commongamenew.drama.data.LotteryRewardDataBean
import com.obraren.game.commongamenew.drama.dialog.LotteryDialog
import com.obraren.game.commongamenew.drama.dialog.LotteryRedRewardDialog
import com.obraren.game.commongamenew.drama.dialog.LotteryTipsDialog
import com.obraren.game.commongamenew.drama.dialog.LotteryWechatBindDialog

/**
 * The lottery of the drama tab: with too few videos watched it tells how many remain, else it
 * opens the draw; a cash prize asks for WeChat first, then the prize dialog hands the reward on.
 * The video behind pauses while the lottery is open.
 */
class LotteryHelper(val activity: Activity, val callback: Callback) {
    private var mProgress: LotteryProgressDataBean.Data? = null

    fun updateProgress(progress: LotteryProgressDataBean.Data) {
        mProgress = progress
    }

    fun onLotteryClick() {
        // Clicks before the first updateProgress do nothing.
        val progress = mProgress ?: return
        if (progress.currentTimes < progress.nextTargetTimes) {
            // Shows how many videos remain: current 3 of target 5 shows 2.
            LotteryTipsDialog(activity, progress.nextTargetTimes - progress.currentTimes).show()
            return
        }
        // Paused before the draw opens. Resuming happens on dismiss when there is no prize,
        // otherwise from the prize dialogs' buttons.
        callback.pauseVideo()
        var prize: LotteryRewardDataBean.Data? = null
        val dialog = LotteryDialog(activity)
        dialog.setLotteryListener(object : LotteryDialog.OnLotteryListener {
            override fun onLotteryFinished(data: LotteryRewardDataBean.Data?) {
                // Once a prize is set, dismissing the draw leaves resuming to the prize dialogs.
                prize = data
                // Progress is refreshed whether or not a prize came.
                callback.onRefreshProgress()
                data?.let { showPrize(it) }
            }
        })
        dialog.setOnDismissListener { if (prize == null) callback.resumeVideo() }
        dialog.show()
    }

    private fun showPrize(data: LotteryRewardDataBean.Data) {
        // Coins become yuan at the server's rate: 2500 points at 10000 gives "0.25".
        val money = MoneyFormatter.format(data.point.toDouble() / FeatureConfig.coinRate(), 2)
        val rewardDialog = LotteryRedRewardDialog(activity, money)
        rewardDialog.mPositiveListener = Runnable {
            // The reward is handed on only when it is accepted.
            callback.onReward(data.point)
            callback.resumeVideo()
        }
        rewardDialog.mNegativeListener = Runnable { callback.resumeVideo() }
        // Coin prizes skip the WeChat step.
        if (data.type != TYPE_CASH) {
            rewardDialog.show()
            return
        }
        val bindDialog = LotteryWechatBindDialog(activity)
        // A cash prize shows only after WeChat binding is accepted; declining resumes the video
        // with no reward.
        bindDialog.mPositiveListener = Runnable { rewardDialog.show() }
        bindDialog.mNegativeListener = Runnable { callback.resumeVideo() }
        bindDialog.show()
    }

    interface Callback {
        fun onReward(rewardPoint: Int)

        fun pauseVideo()

        fun resumeVideo()

        fun onRefreshProgress()
    }

    companion object {
        /** Prize type paid out to WeChat; other prizes are coins. */
        const val TYPE_CASH = 2
    }
}
