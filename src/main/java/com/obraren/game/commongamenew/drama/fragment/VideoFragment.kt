package com.obraren.game.commongamenew.drama.fragment

import androidx.fragment.app.Fragment
import com.blankj.utilcode.util.BarUtils
import com.bytedance.sdk.dp.DPSdk
import com.bytedance.sdk.dp.DPWidgetDrawParams
import com.bytedance.sdk.dp.IDPDrawListener
import com.bytedance.sdk.dp.IDPWidget
import com.branevan.relaxbaseui.base.BaseFragment
import com.obraren.game.commongamenew.R
import com.obraren.game.commongamenew.StringDecoder.decode
import com.obraren.game.commongamenew.databinding.FragmentVideoBinding
import unnamed.LogUtil

class VideoFragment : BaseFragment<FragmentVideoBinding>(R.layout.fragment_video) {
    private var isInit = false
    private var dpWidget: IDPWidget? = null

    override fun initData() {


    }

    override fun initView() {
        if (DPSdk.isInitSuccess()) {
            init()
        }
    }

    private fun init() {
        if (isInit) {
            return
        }
        initDrawWidget()
        isInit = true
    }

    private fun initDrawWidget() {
        if (DPSdk.factory() == null) {
            return
        }
        dpWidget = DPSdk.factory().createDraw(
            DPWidgetDrawParams.obtain()
                .adOffset(0)
                .drawContentType(1)
                .hideClose(true, null) // 隐藏关闭按钮
                .listener(DrawListener())
        )
        dpWidget?.fragment?.userVisibleHint = userVisibleHint
        dpWidget?.let {

            if (!isAdded) {
                return
            }
            val transaction = childFragmentManager.beginTransaction()
            transaction.replace(R.id.fl_container, it.fragment)
            transaction.commitNowAllowingStateLoss()
        }
    }

    /**
     * 切换 fragment 时，会调用到这里
     * @param hidden true 隐藏，false 非隐藏
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        dpWidget?.fragment?.onHiddenChanged(hidden)
    }

    /**
     * 切换 activity 的时候，会调用到这里
     * Activity 的方法被调用的时候，Fragment 的方法也会被调用。为了生命同步这里需要手动回调给 IDPWidget
     */
    override fun onPause() {
        super.onPause()
        BarUtils.setStatusBarVisibility(requireActivity(), true)
        dpWidget?.fragment?.onPause()
    }

    /**
     * 切换 activity 的时候，会调用到这里
     * Activity 的方法被调用的时候，Fragment 的方法也会被调用。为了生命同步这里需要手动回调给 IDPWidget
     */
    override fun onResume() {
        super.onResume()
        BarUtils.setStatusBarVisibility(requireActivity(), false)
        if (DPSdk.isInitSuccess()) {
            init()
        }
        dpWidget?.fragment?.onResume()
    }

    override fun onDestroy() {
        super.onDestroy()
        dpWidget?.destroy()
    }

    /**
     * 同步主 Tab 之间的切换状态
     *
     * @param isVisibleToUser 是否显示
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        dpWidget?.fragment?.setUserVisibleHint(isVisibleToUser)
    }

    private class DrawListener : IDPDrawListener() {
        /**
         * 视频页视频播放事件回调
         */
        override fun onDPVideoPlay(data: Map<String, Any>) {
            LogUtil.log(decode(""), decode(""))
        }

        /**
         * 视频页视频暂停事件回调
         */
        override fun onDPVideoPause(data: Map<String, Any>) {
            LogUtil.log(decode(""), decode(""))
        }

        /**
         * 视频页视频继播事件回调
         */
        override fun onDPVideoContinue(data: Map<String, Any>) {
            LogUtil.log(decode(""), decode(""))
        }

        /**
         * 视频页视频完成事件回调
         */
        override fun onDPVideoCompletion(data: Map<String, Any>) {
            LogUtil.log(decode(""), decode(""))
        }

        /**
         * 视频页切断事件回调
         */
        override fun onDPVideoOver(data: Map<String, Any>) {
            LogUtil.log(decode(""), decode(""))
        }

        /**
         * 视频页索引回调
         *
         * @param position 下标
         */
        override fun onDPPageChange(position: Int) {
            LogUtil.log(decode(""), decode("") + position)
        }

        /**
         * 视频页刷新完成
         */
        override fun onDPRefreshFinish() {
            LogUtil.log(decode(""), decode(""))
        }

        /**
         * 视频页关闭事件回调
         */
        override fun onDPClose() {
            LogUtil.log(decode(""), decode(""))
        }

        /**
         * 视频页双击点赞回调
         *
         * @param isLike 是否点赞
         */
        override fun onDPClickLike(isLike: Boolean, data: Map<String, Any>) {
            LogUtil.log(decode(""), decode(""))
        }

        /**
         * 视频页评论事件回调
         */
        override fun onDPClickComment(data: Map<String, Any>) {
            LogUtil.log(decode(""), decode(""))
        }

        /**
         * 视频页分享事件回调
         */
        override fun onDPClickShare(data: Map<String, Any>?) {
            LogUtil.log(decode(""), decode("") + data)
        }

        /**
         * 视频页作者头像点击事件回调
         */
        override fun onDPClickAvatar(data: Map<String, Any>) {
            LogUtil.log(decode(""), decode(""))
        }

        /**
         * 视频页作者名字点击事件回调
         */
        override fun onDPClickAuthorName(data: Map<String, Any>) {
            LogUtil.log(decode(""), decode(""))
        }

        /**
         * 接口请求开始回调
         */
        override fun onDPRequestStart(extraMap: Map<String, Any>?) {
            LogUtil.log(decode(""), decode(""))
        }

        /**
         * 接口请求成功回调
         */
        override fun onDPRequestSuccess(data: List<Map<String, Any>>) {
            LogUtil.log(decode(""), decode(""))
        }

        /**
         * 接口请求失败回调
         */
        override fun onDPRequestFail(
            code: Int,
            msg: String,
            extraMap: Map<String, Any>?
        ) {
            LogUtil.log(decode(""), decode(""))
        }
    }
}
