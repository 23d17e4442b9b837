package com.obraren.game.commongamenew.drama.fragment

import android.content.Intent
import android.graphics.Rect
import android.util.Log
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.BarUtils
import com.bytedance.sdk.dp.DPDrama
import com.bytedance.sdk.dp.DPSdk
import com.bytedance.sdk.dp.IDPWidgetFactory
import com.google.gson.Gson
import com.branevan.game.utils.util.DensityUtil
import com.branevan.relaxbaseui.base.BaseFragment
import com.obraren.game.commongamenew.R
import com.obraren.game.commongamenew.StringDecoder
import com.obraren.game.commongamenew.databinding.FragmentVipBinding
import com.obraren.game.commongamenew.drama.HomeDataModel
import com.obraren.game.commongamenew.drama.WebPageNavigator
import com.obraren.game.commongamenew.drama.activity.DramaDetailsActivity
import com.obraren.game.commongamenew.drama.adapter.VipDramaAdapter
import com.obraren.game.commongamenew.drama.bean.DramaBean
import com.obraren.game.commongamenew.drama.VipStatus

class VipFragment : BaseFragment<FragmentVipBinding>(R.layout.fragment_vip) {

    private val TAG = VipFragment::class.java.simpleName
    private val viewModel by lazy { getActivityScopeViewModel(HomeDataModel::class.java) }
    private lateinit var mDramaAdapter: VipDramaAdapter
    private val mDramaList: MutableList<DramaBean> = mutableListOf()
    private val mSourceList: MutableList<DramaBean> = mutableListOf()
    private val gson = Gson()
    private val ids = mutableListOf<Long>()
    private var page = 0

    override fun initData() {
        requestVipDrama()
    }

    override fun initView() {
        binding.btnOpen.setOnClickListener {
            WebPageNavigator.openWebPage(requireContext(), StringDecoder.decode(""))
        }
        binding.rcyDrama.layoutManager = GridLayoutManager(context, 2)
        binding.rcyDrama.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State
            ) {
                val offset = DensityUtil.dp2px(requireContext(), 7)
                outRect.set(offset, offset, offset, offset)
            }
        })
        binding.rcyDrama.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    val manager = recyclerView.layoutManager as GridLayoutManager
                    val first = manager.findFirstCompletelyVisibleItemPosition()
                    val last = first + 6
                    // Append another copy of the list when close to the end
                    if (last > mDramaList.size) loadMore()
                }
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
            }
        })
        mDramaAdapter = VipDramaAdapter(mDramaList)
        binding.rcyDrama.adapter = mDramaAdapter
        mDramaAdapter.setOnItemClickListener { adapter, _, position ->
            val dramaBean = adapter.getItem(position) as DramaBean
            if (dramaBean.vipVideo == 1 && !VipStatus.isVip()) {
                WebPageNavigator.openWebPage(requireContext(), StringDecoder.decode(""), dramaBean)
            } else {
                startActivity(Intent(requireContext(), DramaDetailsActivity::class.java).apply {
                    putExtra(StringDecoder.decode(""), StringDecoder.decode(""))
                    putExtra(StringDecoder.decode(""), dramaBean.id)
                    putExtra(StringDecoder.decode(""), dramaBean.source)
                    putExtra(StringDecoder.decode(""), dramaBean)
                })
            }
        }
        viewModel.mUserInfoResult.observe(this) {
            if (VipStatus.isVip()) {
                binding.groupVip.visibility = View.GONE
            } else {
                binding.groupVip.visibility = View.VISIBLE
            }
        }
        viewModel.mVipDramaResult.observe(this) {
            if (it != null && it.isNotEmpty()) {
                mDramaList.clear()
                mDramaList.addAll(it)
                mSourceList.clear()
                mSourceList.addAll(it)
                mDramaAdapter.notifyDataSetChanged()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        BarUtils.setStatusBarVisibility(requireActivity(), true)
    }

    private fun loadMore() {
        val index = mDramaList.size
        mDramaList.addAll(mSourceList)
        mDramaAdapter.notifyItemRangeInserted(index, mSourceList.size)
    }

    // Pages through all dramas, collecting their ids, and logs them once no more pages come back
    private fun requestCsjDrama() {
        val factory = DPSdk.factory()
        factory.requestAllDrama(
            page,
            20,
            object : IDPWidgetFactory.DramaCallback {
                override fun onSuccess(dramaList: List<DPDrama>?, extra: Map<String, Any>?) {
                    if (dramaList != null && dramaList.isNotEmpty()) {
                        for (dpDrama in dramaList) {
                            ids.add(dpDrama.id)
                        }
                        page++
                        requestCsjDrama()
                    } else {
                        Log.i(TAG, gson.toJson(ids))
                    }
                }

                override fun onError(code: Int, msg: String?) {}
            })
    }

    private fun requestVipDrama() {
        viewModel.requestVipDrama()
    }
}
