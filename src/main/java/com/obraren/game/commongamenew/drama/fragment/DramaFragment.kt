package com.obraren.game.commongamenew.drama.fragment

import android.content.Intent
import android.graphics.Rect
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.core.text.HtmlCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.google.gson.Gson
import com.branevan.game.data.net.RequestNetData
import com.branevan.game.utils.util.DensityUtil
import com.obraren.game.commongamenew.R
import com.obraren.game.commongamenew.StringDecoder
import com.obraren.game.commongamenew.drama.activity.DramaDetailsActivity
import com.obraren.game.commongamenew.drama.activity.HistoryActivity
import com.obraren.game.commongamenew.drama.activity.DramaSearchActivity
import com.obraren.game.commongamenew.drama.adapter.DramaListRecordAdapter
import com.obraren.game.commongamenew.drama.adapter.FragmentPageAdapter
import com.obraren.game.commongamenew.drama.data.DramaRecordDataBean
import com.obraren.game.commongamenew.drama.data.DramaRecordItem
import com.obraren.game.commongamenew.drama.dialog.NewUserDialog
import com.obraren.game.commongamenew.drama.model.LotteryViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import org.json.JSONObject
import unnamed.DialogConfig
import unnamed.DramaDataManager
import unnamed.LotteryHelper
import unnamed.NetCallback
import unnamed.UserManager

class DramaFragment(delay: Boolean) : BaseTabFragment(R.layout.fragment_drama, delay) {

    private val TAG: String = DramaFragment::class.java.simpleName

    private lateinit var mTvLotteryProgress: TextView
    private lateinit var mRcyRecord: RecyclerView
    private lateinit var mHistoryLayout: View

    private lateinit var mVpDrama: ViewPager2
    private lateinit var mTopTab: TabLayout

    private lateinit var mPageAdapter: FragmentStateAdapter
    private var mFragmentList: MutableList<Fragment> = ArrayList()
    private var mRecordList: MutableList<DramaRecordItem> = ArrayList()
    private var mTabNameList: MutableList<String> = ArrayList()

    private lateinit var mRecordAdapter: DramaListRecordAdapter

    // 抽奖领奖相关
    private lateinit var mLotteryHelper: LotteryHelper

    private val appScope = CoroutineScope(Dispatchers.Main)

    /**
     * 抽奖进度的 ViewModel
     */
    private val mLotteryViewModel: LotteryViewModel by lazy {
        getActivityScopeViewModel(LotteryViewModel::class.java)
    }

    /**
     * 获取观看历史记录
     */
    private fun getHistoryRecord() {
        val dramaData = JSONObject()
        dramaData.put(
            StringDecoder.decode(""),
            StringDecoder.decode("")
        )
        RequestNetData.requestData(dramaData, object : NetCallback {
            override fun callback(jsonObject: JSONObject) {
                val dramaSortJsonStr = jsonObject.optString(StringDecoder.decode(""), "")
                if (!dramaSortJsonStr.isBlank()) {
                    val recordDataBean = Gson().fromJson(
                        dramaSortJsonStr,
                        DramaRecordDataBean::class.java
                    )
                    val dramaList = recordDataBean?.data?.recordList ?: ArrayList()
                    if (dramaList.isNotEmpty()) {
                        DramaDataManager.getRecordList().clear()
                        DramaDataManager.getRecordList().addAll(dramaList)
                        mRecordList.clear()
                        dramaList.forEach {
                            if (mRecordList.size < 6) {
                                mRecordList.add(it)
                            }
                        }
                        mHistoryLayout.visibility = View.VISIBLE
                        mRecordAdapter.notifyDataSetChanged()
                    }
                }
            }
        })
    }

    private fun getLotteryProgressData() {
        mLotteryViewModel.requestLotteryProgressData()
    }

    /**
     * 点击抽奖按钮
     */
    private fun onLotteryBtnClick() {
        mLotteryHelper.onLotteryClick()
    }

    /**
     * 显示新用户弹窗
     */
    private fun showNewUserRecommend() {
        if (UserManager.isNewUser()) {
            if (DialogConfig.isShowNewUserDialog()) {
                val dialog = NewUserDialog(requireActivity())
                dialog.show()
                DialogConfig.setShowNewUserDialog(false)
            }
        }
    }

    override fun initData() {

    }

    override fun initView() {
        view?.run {
            val searchBtn = findViewById<TextView>(R.id.btn_search)
            searchBtn.setOnClickListener {
                val intent = Intent(requireContext(), DramaSearchActivity::class.java)
                intent.putExtra(StringDecoder.decode(""), searchBtn.text.toString())
                startActivity(intent)
            }

            // 近期观看记录
            mHistoryLayout = findViewById(R.id.history_layout)
            mRcyRecord = findViewById(R.id.rcy_drama_record)
            mRcyRecord.layoutManager = LinearLayoutManager(
                requireContext(),
                LinearLayoutManager.HORIZONTAL,
                false
            )
            mRecordAdapter = DramaListRecordAdapter(mRecordList)
            mRcyRecord.adapter = mRecordAdapter
            mRcyRecord.addItemDecoration(object : RecyclerView.ItemDecoration() {
                override fun getItemOffsets(
                    outRect: Rect,
                    view: View,
                    parent: RecyclerView,
                    state: RecyclerView.State
                ) {
                    val margin = DensityUtil.dp2px(requireContext(), 5)
                    if (parent.getChildAdapterPosition(view) == 0) {
                        outRect.set(0, margin, margin, margin)
                    } else if (parent.adapter != null
                        && (parent.getChildAdapterPosition(view) + 1 == parent.adapter!!.itemCount)
                    ) {
                        outRect.set(margin, margin, 0, margin)
                    } else {
                        outRect.set(margin, margin, margin, margin)
                    }
                }
            })
            mRecordAdapter.setOnItemClickListener { adapter, _, position ->
                val recordItem = adapter.getItem(position) as DramaRecordItem
                recordItem.current = recordItem.watchEpisode
                val intent = Intent(this@DramaFragment.context, DramaDetailsActivity::class.java)
                intent.putExtra(StringDecoder.decode(""), recordItem)
                startActivity(intent)
            }
            findViewById<View>(R.id.btn_drama_record).setOnClickListener {
                startActivity(Intent(this@DramaFragment.context, HistoryActivity::class.java))
            }

            // 短剧分类
            mTopTab = findViewById(R.id.top_tab)
            mVpDrama = findViewById(R.id.vp_drama)
            mTabNameList.clear()
            mTabNameList.addAll(DramaDataManager.getTabNameList())
            if (mTabNameList.isNotEmpty()) {
                mTabNameList.forEachIndexed { index, item ->
                    val fragment = DramaListFragment(item, index > 0)
                    mFragmentList.add(fragment)
                }
            }
            mPageAdapter = FragmentPageAdapter(this@DramaFragment, mFragmentList)
            mVpDrama.adapter = mPageAdapter
            mVpDrama.offscreenPageLimit = mFragmentList.size
            mVpDrama.isUserInputEnabled = false
            TabLayoutMediator(mTopTab, mVpDrama, true, false) { tab, position ->
                tab.customView = LayoutInflater.from(requireContext())
                    .inflate(R.layout.item_drama_top_tab, null)
                val topTabTvView = tab.customView?.findViewById<TextView>(android.R.id.text1)
                topTabTvView?.textSize = if (position == 0) 17f else 14f
                topTabTvView?.typeface =
                    if (position == 0) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
                if (position == 0) {
                    val drawable = ResourcesCompat.getDrawable(
                        this@DramaFragment.resources,
                        R.mipmap.img_tab_hot_logo_select,
                        null
                    )
                    if (drawable != null) {
                        drawable.setBounds(
                            0,
                            0,
                            drawable.minimumWidth,
                            drawable.minimumHeight
                        )
                        topTabTvView?.setCompoundDrawables(drawable, null, null, null)
                    }
                }
                tab.text = mTabNameList[position]
            }.attach()
            mTopTab.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab?) {
                    tab?.run {
                        val index = position
                        val topTabTvView =
                            tab.customView?.findViewById<TextView>(android.R.id.text1)
                        topTabTvView?.textSize = 17f
                        topTabTvView?.typeface = Typeface.DEFAULT_BOLD
                        if (index == 0) {
                            val drawable = ResourcesCompat.getDrawable(
                                this@DramaFragment.resources,
                                R.mipmap.img_tab_hot_logo_select,
                                null
                            )
                            if (drawable != null) {
                                drawable.setBounds(
                                    0,
                                    0,
                                    drawable.minimumWidth,
                                    drawable.minimumHeight
                                )
                                topTabTvView?.setCompoundDrawables(drawable, null, null, null)
                            }
                        }
                        mFragmentList[index].onHiddenChanged(false)
                    }
                }

                override fun onTabUnselected(tab: TabLayout.Tab?) {
                    tab?.run {
                        val index = position
                        val topTabTvView =
                            tab.customView?.findViewById<TextView>(android.R.id.text1)
                        topTabTvView?.textSize = 14f
                        topTabTvView?.typeface = Typeface.DEFAULT
                        if (index == 0) {
                            val drawable = ResourcesCompat.getDrawable(
                                this@DramaFragment.resources,
                                R.mipmap.img_tab_hot_logo_normal,
                                null
                            )
                            if (drawable != null) {
                                drawable.setBounds(
                                    0,
                                    0,
                                    drawable.minimumWidth,
                                    drawable.minimumHeight
                                )
                                topTabTvView?.setCompoundDrawables(drawable, null, null, null)
                            }
                        }
                        mFragmentList[index].onHiddenChanged(true)
                    }
                }

                override fun onTabReselected(tab: TabLayout.Tab?) {
                }
            })

            // 抽奖领奖相关
            mTvLotteryProgress = findViewById(R.id.tv_lottery_progress)
            mTvLotteryProgress.setOnClickListener {
                onLotteryBtnClick()
            }
            findViewById<View>(R.id.iv_lottery).setOnClickListener { onLotteryBtnClick() }
            mLotteryViewModel.lotteryResult.observe(this@DramaFragment) {
                it ?: return@observe
                mLotteryHelper.updateProgress(it)

                val totalTimesStr =
                    if (it.currentTimes >= it.nextTargetTimes) StringDecoder.decode("") else
                        StringDecoder.decode("") + it.currentTimes + StringDecoder.decode("") + it.nextTargetTimes
                mTvLotteryProgress.text = HtmlCompat.fromHtml(totalTimesStr, 0)
            }
            mLotteryHelper =
                LotteryHelper(requireActivity(), object : LotteryHelper.Callback {
                    override fun onReward(rewardPoint: Int) {
                    }

                    override fun pauseVideo() {
                    }

                    override fun resumeVideo() {
                    }

                    override fun onRefreshProgress() {
                        // 重新请求抽奖进度
                        getLotteryProgressData()
                    }
                })
        }
        showNewUserRecommend()
    }

    override fun onResume() {
        super.onResume()
        getHistoryRecord()
    }
}
