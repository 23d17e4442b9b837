package com.obraren.game.commongamenew.drama.fragment

import android.graphics.Color
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.blankj.utilcode.util.BarUtils
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.branevan.relaxbaseui.base.BaseFragment
import com.obraren.game.commongamenew.R
import com.obraren.game.commongamenew.databinding.FragmentChaseDramasBinding
import com.obraren.game.commongamenew.drama.adapter.FragmentPageAdapter
import com.obraren.game.commongamenew.StringDecoder
import unnamed.LogUtil

/**
 * 追剧Fragment
 */
class ChaseDramasFragment : BaseFragment<FragmentChaseDramasBinding>(R.layout.fragment_chase_dramas) {

    private val TAG = ChaseDramasFragment::class.java.simpleName

    private val mFragmentList = mutableListOf<Fragment>()

    private val mTabNameList = listOf(StringDecoder.decode(""), StringDecoder.decode(""))
    private var tabPosition = 1

    private val textSizeSelect = 23.5f
    private val textSizeUnSelect = 21f

    override fun initView() {
        BarUtils.setStatusBarVisibility(requireActivity(), true)
        mFragmentList.add(HistoryDramaFragment())
        mFragmentList.add(DramaBrowseFragment())
        val mPagerAdapter = FragmentPageAdapter(this, mFragmentList)
        binding.vpGroup.adapter = mPagerAdapter
        binding.vpGroup.isUserInputEnabled = true
        binding.vpGroup.offscreenPageLimit = mFragmentList.size
        binding.vpGroup.currentItem = 1
        TabLayoutMediator(binding.topTab, binding.vpGroup, true, false) { tab: TabLayout.Tab, position: Int ->
            val inflater = LayoutInflater.from(requireContext())
            tab.customView = inflater.inflate(R.layout.item_chase_top_tab, null)
            val tvTitle: TextView? = tab.customView?.findViewById(android.R.id.text1)
            val ivBar: ImageView? = tab.customView?.findViewById(android.R.id.icon1)

            tvTitle?.setTextColor(Color.parseColor(if (position == 1) StringDecoder.decode("") else StringDecoder.decode("")))
            tvTitle?.textSize = if (position == 1) textSizeSelect else textSizeUnSelect
            ivBar?.visibility = if (position == 1) View.VISIBLE else View.INVISIBLE
            tvTitle?.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
            tab.text = mTabNameList[position]
        }.attach()

        binding.topTab.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // 未选中 -> 选中
                tab?.let {
                    tabPosition = it.position
                    val title: TextView? = tab.customView?.findViewById(android.R.id.text1)
                    val ivBar: ImageView? = tab.customView?.findViewById(android.R.id.icon1)
                    ivBar?.visibility = View.VISIBLE
                    title?.setTextColor(Color.parseColor(StringDecoder.decode("")))
                    title?.textSize = textSizeSelect
                    mFragmentList[it.position].onHiddenChanged(false)
                }

            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                // 选中 -> 未选中
                tab?.let {
                    val title: TextView? = tab.customView?.findViewById(android.R.id.text1)
                    val ivBar: ImageView? = tab.customView?.findViewById(android.R.id.icon1)
                    ivBar?.visibility = View.INVISIBLE
                    title?.textSize = textSizeUnSelect
                    title?.setTextColor(Color.parseColor(StringDecoder.decode("")))
                    mFragmentList[it.position].onHiddenChanged(true)
                }

            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }

        })
    }


    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        LogUtil.log(TAG, StringDecoder.decode(""))
        if (mFragmentList.size > 0) {
            mFragmentList[tabPosition].onHiddenChanged(hidden)
        }
    }

    override fun initData() {
    }

}
