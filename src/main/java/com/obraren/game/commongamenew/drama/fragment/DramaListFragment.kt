/*
 * Shows one category of dramas as a two-column grid, using the list that DramaCacheManager keeps
 * for that category. initView builds the views and hands mDramaList to the adapter. initData then
 * fills that same list and notifies the adapter, so initView has to run first. Before each drama
 * is converted to a list item, it takes its watched episode from the watch record list. Tapping a
 * cell opens DramaDetailsActivity with that item, and Glide image requests are paused while the
 * grid scrolls.
 */
package com.obraren.game.commongamenew.drama.fragment

import android.content.Intent
import android.graphics.Rect
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.branevan.game.utils.util.DensityUtil
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.footer.BallPulseFooter
import com.obraren.game.commongamenew.R
import com.obraren.game.commongamenew.StringDecoder
import com.obraren.game.commongamenew.drama.activity.DramaDetailsActivity
import com.obraren.game.commongamenew.drama.adapter.DramaListAdapter
import com.obraren.game.commongamenew.drama.data.DramaBean
import com.obraren.game.commongamenew.drama.data.DramaListItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import unnamed.DramaCacheManager

// 短剧列表页
class DramaListFragment(val category: String, delay: Boolean) : BaseFragment(R.layout.fragment_drama_list, delay) {

    private val TAG = DramaListFragment::class.java.simpleName
    private var bIsLoad = false // 是否已经加载过数据

    private val PAGE_SIZE = 20
    private val appScope = CoroutineScope(Dispatchers.IO)

    private lateinit var mRefreshLayout: SmartRefreshLayout
    private lateinit var mRcyDrama: RecyclerView // 短剧列表控件
    private lateinit var mDramaListAdapter: DramaListAdapter

    private var mCurrentPage = 1 // 列表页
    /**
     * This is the same list instance the adapter is built with, so the grid changes only by
     * mutating it and calling notifyDataSetChanged; assigning a new list here would leave the
     * adapter showing the old one.
     */
    private val mDramaList = mutableListOf<DramaListItem>() // 全量短剧数据

    override fun initView() {
        view?.apply {
            mRefreshLayout = findViewById(R.id.refresh_layout)
            mRefreshLayout.setEnableRefresh(false) // 禁用刷新
            mRefreshLayout.setEnableLoadMore(false) // 先不分页
            mRefreshLayout.setRefreshFooter(BallPulseFooter(requireContext()))
            mRefreshLayout.setOnLoadMoreListener { }

            mRcyDrama = findViewById(R.id.rcy_drama)
            // Two columns per row.
            mRcyDrama.layoutManager = GridLayoutManager(this@DramaListFragment.context, 2)
            mRcyDrama.addItemDecoration(object : RecyclerView.ItemDecoration() {
                override fun getItemOffsets(outRect: Rect, itemPosition: Int, parent: RecyclerView) {
                    // Each cell gets 5dp on every side, so neighbouring cells end up 10dp apart
                    // and the outer edge of the grid gets 5dp.
                    val leftRight = DensityUtil.dp2px(requireContext(), 5)
                    outRect.set(leftRight, leftRight, leftRight, leftRight)
                }
            })

            // The adapter shares mDramaList, so items added in initData appear only after
            // notifyDataSetChanged.
            mDramaListAdapter = DramaListAdapter(mDramaList, requireActivity())
            mRcyDrama.adapter = mDramaListAdapter
            mDramaListAdapter.setOnItemClickListener { adapter, view, position ->
                val itemData = adapter.getItem(position)

                // The cast requires every adapter item to be a DramaListItem; any other type
                // throws ClassCastException here.
                val dramaListItem = itemData as DramaListItem
                val intent = Intent(this@DramaListFragment.context, DramaDetailsActivity::class.java)
                // The details screen must read the item back under this same decoded key.
                intent.putExtra(StringDecoder.decode("IxwGLBA="), dramaListItem)
                startActivity(intent)
            }

            // 滚动监听
            mRcyDrama.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)

                }

                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)

                    // recyclerView 中存在了图片资源，对其暂停加载
                    when (newState) {
                        // 停止滚动时，加载图资源
                        RecyclerView.SCROLL_STATE_IDLE -> Glide.with(requireContext()).resumeRequests()
                        // 手指拖动 和 惯性滚动时，暂停加载图片资源
                        RecyclerView.SCROLL_STATE_DRAGGING, RecyclerView.SCROLL_STATE_SETTLING -> Glide.with(requireContext()).pauseRequests()
                    }
                }
            })
        }
    }

    /**
     * 加载下一页
     */
    private fun loadNextPage() {
        mCurrentPage++
        mRefreshLayout.finishLoadMore()
        mRefreshLayout.setEnableLoadMore(false)
    }

    override fun initData() {
        // Guards against a second call adding every item again: bIsLoad is set once the list is
        // loaded.
        if (bIsLoad) return

        // A category missing from the map gives an empty list, so the grid stays empty but bIsLoad
        // is still set and later calls do nothing.
        var list: List<DramaBean> = DramaCacheManager.getDramaCategoryMap()[category] ?: mutableListOf()

        list.forEach { e ->
            val index = DramaCacheManager.getWatchRecordList()
                .indexOf(e)
            // A bean without a record keeps its current episode; for example, a match at index 3
            // whose watchEpisode is 5 calls setCurrent(5).
            if (index >= 0) {
                e.setCurrent(DramaCacheManager.getWatchRecordList()[index].watchEpisode)
            }

            // Conversion happens after setCurrent, so the list item carries the watched episode.
            mDramaList.add(e.convertToDramaListItem())
        }

        // 显示数据
        mDramaListAdapter.notifyDataSetChanged()
        // The flag is set only after the list has been filled and the adapter notified.
        bIsLoad = true
    }
}
