package com.branevan.page30

import com.branevan.page30.databinding.FragmentTab30MineBinding
import com.branevan.relaxbaseui.base.BaseFragment
import unnamed.AppInfoHolder

//我的页面
class MineFragment : BaseFragment<FragmentTab30MineBinding>(R.layout.fragment_tab30_mine) {
    override fun initView() {
    }

    override fun initData() {
        binding.versionText.text = AppInfoHolder.getAppInfo()?.versionName

        binding.mineFragmentLayout.setShowExtLayout(AppInfoHolder.getAppInfo()?.isShowExtLayout() == true)
    }
}
