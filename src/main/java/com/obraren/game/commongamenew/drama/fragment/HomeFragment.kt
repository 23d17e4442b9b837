/*
 * Hosts four pages in a ViewPager2 that changes only through the bottom TabLayout, with all pages
 * kept alive. The mediator's strategy styles each tab once, giving the default tab the selected
 * colour and icon. After that, the tab listener swaps colours and icons and calls onHiddenChanged
 * on the page fragments so they learn when they are shown or hidden. Between onCreate and
 * onDestroy the fragment listens on EventBus, where type 1000 selects a tab by index. Each
 * onResume asks the LotteryViewModel for lottery progress.
 */
package com.obraren.game.commongamenew.drama.fragment

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.obraren.game.commongamenew.R
import com.obraren.game.commongamenew.StringDecoder
import com.obraren.game.commongamenew.drama.adapter.FragmentPageAdapter
import com.obraren.game.commongamenew.drama.model.LotteryViewModel
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.EventMessage
import unnamed.FeatureConfig

// 首页
class HomeFragment(delay: Boolean) : BaseFragment(R.layout.fragment_home, delay) {

    /**
     * Lazy, so the view model is first looked up on the first onResume.
     */
    private val mLotteryViewModel: LotteryViewModel by lazy { getActivityScopeViewModel(LotteryViewModel::class.java) }

    private lateinit var mVpHome: ViewPager2
    private lateinit var mPageAdapter: FragmentStateAdapter

    private lateinit var mBottomTab: TabLayout
    /**
     * Positions here must match mTabNameList and both icon lists index for index, because every
     * tab callback reads all of them by tab position.
     */
    private val mFragmentList = mutableListOf<Fragment>() // fragment 集合
    private val mTabNameList =
        listOf(StringDecoder.decode("ot7opPjVn+/C"), StringDecoder.decode("osvapPjVnP3QgtSh"), StringDecoder.decode("oPHKqdb0k9Hp"), StringDecoder.decode("r9v9qOPD"))
    private val mTabIconSelectedList = mutableListOf(
        R.mipmap.ic_drama_selected,
        R.mipmap.ic_drama_feed_selected,
        R.mipmap.ic_video_selected,
        R.mipmap.ic_earn_selected
    )
    private val mTabIconUnSelectList = mutableListOf(
        R.mipmap.ic_drama_unselect,
        R.mipmap.ic_drama_feed_unselect,
        R.mipmap.ic_video_unselect,
        R.mipmap.ic_earn_unselect
    )

    override fun initView() {
        view?.apply {
            mBottomTab = findViewById(R.id.bottom_tab)
            mVpHome = findViewById(R.id.vp_home)

            // The add order fixes the tab positions 0 to 3; the second page gets isDramaFirst as
            // its delay flag.
            mFragmentList.add(DramaFragment(false))
            mFragmentList.add(KSDramaFragment(FeatureConfig.isDramaFirst()))
            mFragmentList.add(VideoFragment())
            mFragmentList.add(EarnFragment(true))

            // 设置适配器
            mPageAdapter = FragmentPageAdapter(this@HomeFragment, mFragmentList)
            mVpHome.adapter = mPageAdapter
            // With swiping off, pages change only through tab taps or selectTab.
            mVpHome.isUserInputEnabled = false // 禁止切换页面
            // 全部预加载
            mVpHome.offscreenPageLimit = mFragmentList.size

            // 默认选中第2个，isDramaFirst 时选中第1个
            val defaultSelectPosition = if (FeatureConfig.isDramaFirst()) 0 else 1

            // 配置 tab
            val configurationStrategy = TabLayoutMediator.TabConfigurationStrategy { tab, position ->
                tab.customView = LayoutInflater.from(requireContext()).inflate(R.layout.item_home_bottom_tab, null)
                // Only the default position gets the selected colour and icon at creation; the
                // listener keeps them in step afterwards.
                tab.customView?.findViewById<TextView>(android.R.id.text1)
                    ?.setTextColor(if (position == defaultSelectPosition) Color.parseColor(StringDecoder.decode("ZCsldUdHTA==")) else Color.parseColor(StringDecoder.decode("ZFYkeUlKQw==")))
                tab.text = mTabNameList[position]
                tab.icon = if (position == defaultSelectPosition) ResourcesCompat.getDrawable(
                    this@HomeFragment.resources,
                    mTabIconSelectedList[position],
                    null
                ) else ResourcesCompat.getDrawable(this@HomeFragment.resources, mTabIconUnSelectList[position], null)
            }
            // autoRefresh true re-runs the strategy when the adapter changes, which would reapply
            // default-position styling; smoothScroll false makes the pager jump to a page without
            // animating.
            TabLayoutMediator(mBottomTab, mVpHome, true, false, configurationStrategy).attach()

            // 设置默认选中
            selectTab(defaultSelectPosition)

            mBottomTab.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                // Marks the callback for Sensors Analytics auto-tracking.
                @SensorsDataInstrumented
                override fun onTabSelected(tab: TabLayout.Tab?) {
                    tab?.also {
                        it.customView?.findViewById<TextView>(android.R.id.text1)
                            ?.setTextColor(Color.parseColor(StringDecoder.decode("ZCsldUdHTA==")))
                        val position = tab.position
                        it.icon = ResourcesCompat.getDrawable(
                            this@HomeFragment.resources,
                            mTabIconSelectedList[position],
                            null
                        )
                        // Called directly to tell the shown page it is visible; it pairs with
                        // onHiddenChanged(true) for the tab being left.
                        mFragmentList[position].onHiddenChanged(false)
                    }
                    // Reports the tab selection to Sensors Analytics, even when tab is null.
                    SensorsDataAutoTrackHelper.trackTabLayoutSelected(this, tab)
                }

                override fun onTabUnselected(tab: TabLayout.Tab?) {
                    tab?.also {
                        it.customView?.findViewById<TextView>(android.R.id.text1)
                            ?.setTextColor(Color.parseColor(StringDecoder.decode("ZFYkeUlKQw==")))
                        val position = tab.position
                        it.icon = ResourcesCompat.getDrawable(
                            this@HomeFragment.resources,
                            mTabIconUnSelectList[position],
                            null
                        )
                        mFragmentList[position].onHiddenChanged(true)
                    }
                }

                // Tapping the current tab again does nothing.
                override fun onTabReselected(tab: TabLayout.Tab?) {
                }
            })
        }
    }

    /**
     * Registration here is paired with unregister in onDestroy; without that pairing the default
     * EventBus would keep delivering to a destroyed fragment.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // 注册 EventBus
        EventBus.getDefault()
            .register(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        // 注销 EventBus
        EventBus.getDefault()
            .unregister(this)
    }

    override fun onResume() {
        super.onResume()

        // Runs on every resume, so progress is requested again each time the user returns to this
        // screen.
        getLotteryProgressData()
    }

    // 选中 Tab
    private fun selectTab(index: Int) {
        // getTabAt returns null for an index outside 0 to 3, so for example an index of 4 is
        // ignored.
        mBottomTab.getTabAt(index)?.select()
    }

    // 获取抽奖进度数据
    private fun getLotteryProgressData() {
        mLotteryViewModel.requestLotteryProgressData()
    }

    // 接收 EventBus 消息
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSubscribeEvent(eventData: EventMessage) {
        // Only type 1000 is handled; every other event type is ignored.
        when (eventData.getType()) {
            // 切换 Tab
            1000 -> {
                val tabPos = eventData.getData()
                // The payload must be an Int tab index; a null or non-Int payload throws at the
                // cast.
                selectTab(tabPos as Int)
            }
        }
    }

    /**
     * Nothing to load here; each page loads its own data.
     */
    override fun initData() {
    }
}
