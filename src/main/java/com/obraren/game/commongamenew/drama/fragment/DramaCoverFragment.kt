package com.obraren.game.commongamenew.drama.fragment

import com.bytedance.sdk.dp.DPDrama
import com.bytedance.sdk.dp.DPSdk
import com.bytedance.sdk.dp.DPWidgetDramaDetailParams
import com.bytedance.sdk.dp.IDPDramaListener
import com.bytedance.sdk.dp.IDPWidget
import com.branevan.relaxbaseui.base.BaseFragment
import com.obraren.game.commongamenew.R
import com.obraren.game.commongamenew.databinding.FragmentDramaCoverBinding
import com.obraren.game.commongamenew.drama.bean.DramaBean

class DramaCoverFragment : BaseFragment<FragmentDramaCoverBinding>(R.layout.fragment_drama_cover) {
    private var showBean: DramaBean? = null
    private lateinit var dpWidget: IDPWidget

    override fun initView() {

    }

    override fun initData() {

    }

    /**
     * 初始化短剧 Widget
     */
    private fun initDramaWidget(dramaBean: DramaBean?) {
        dramaBean ?: return
        val paramsObtain = DPWidgetDramaDetailParams.obtain()
        paramsObtain.drama(dramaBean)
        paramsObtain.bottomOffset(0)
        paramsObtain.hideClose(true, null)
        paramsObtain.listener(DramaListener())
        dpWidget = DPSdk.factory().createDramaDetail(paramsObtain)
        childFragmentManager.beginTransaction().add(R.id.fragment_container, dpWidget.fragment).commitAllowingStateLoss()
    }


    fun setPlayDramaData(bean: DramaBean) {
        showBean = bean
        initDramaWidget(showBean)
    }

    private class DramaListener : IDPDramaListener() {
        override fun onDPVideoContinue(map: Map<String, Any>?) {
            super.onDPVideoContinue(map)

        }

        override fun onDPVideoPause(map: Map<String, Any>?) {
            super.onDPVideoPause(map)

        }

        override fun onDPVideoPlay(map: Map<String, Any>?) {
            super.onDPVideoPlay(map)

        }

        override fun isNeedBlock(dpDrama: DPDrama?, i: Int, map: Map<String, Any>?): Boolean {
            return true
        }
    }

}
