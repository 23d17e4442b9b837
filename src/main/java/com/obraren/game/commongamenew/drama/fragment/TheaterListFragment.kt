package com.obraren.game.commongamenew.drama.fragment

import android.content.Intent
import android.widget.FrameLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bytedance.sdk.dp.DPDrama
import com.bytedance.sdk.dp.DPSdk
import com.bytedance.sdk.dp.DPWidgetDramaDetailParams
import com.bytedance.sdk.dp.IDPDramaListener
import com.bytedance.sdk.dp.IDPWidget
import com.branevan.relaxbaseui.base.BaseFragment
import com.scwang.smartrefresh.layout.footer.ClassicsFooter
import com.obraren.game.commongamenew.R
import com.obraren.game.commongamenew.StringDecoder.decode
import com.obraren.game.commongamenew.databinding.FragmentDramaListBinding
import com.obraren.game.commongamenew.drama.DramaTracker
import com.obraren.game.commongamenew.drama.HomeDataModel
import com.obraren.game.commongamenew.drama.VipStatus
import com.obraren.game.commongamenew.drama.WebPageNavigator
import com.obraren.game.commongamenew.drama.activity.DramaDetailsActivity
import com.obraren.game.commongamenew.drama.adapter.ClassifyDramaListAdapter
import com.obraren.game.commongamenew.drama.bean.DramaBean
import unnamed.LogUtil

class TheaterListFragment(
    private val listBean: List<DramaBean>? = ArrayList(),
    val type: String? = ""
) :
    BaseFragment<FragmentDramaListBinding>(R.layout.fragment_drama_list) {
    private val viewModel: HomeDataModel by lazy {
        getFragmentScopeViewModel(HomeDataModel::class.java)
    }
    private lateinit var mClassifyDramaListAdapter: ClassifyDramaListAdapter
    private val mDramaList: MutableList<DramaBean> = ArrayList()

    private var mLastPosition = -1
    private var dpWidget: IDPWidget? = null

    private fun showPreviewDrama(position: Int, container: FrameLayout) {
        if (position == mLastPosition) {
            return
        }
        if (dpWidget != null) {
            val transaction = childFragmentManager.beginTransaction()
            transaction.remove(dpWidget!!.fragment).commit()
            dpWidget?.destroy()
        }
        val drama = mDramaList[position]
        drama.index = 1
        val params: DPWidgetDramaDetailParams = DPWidgetDramaDetailParams.obtain()
            .drama(drama)
            .hideClose(true, null)
            .bottomOffset(0)
            .hideMore(true)
            .listener(object : IDPDramaListener() {
                override fun isNeedBlock(
                    dpDrama: DPDrama?,
                    index: Int,
                    extraMap: Map<String?, Any?>?
                ): Boolean {
                    return false
                }

                override fun onDPVideoPlay(extraMap: Map<String?, Any?>?) {
                    super.onDPVideoPlay(extraMap)
                }

                override fun onDPVideoPause(extraMap: Map<String?, Any?>?) {
                    super.onDPVideoPause(extraMap)
                }

                override fun onDPVideoContinue(extraMap: Map<String?, Any?>?) {
                    super.onDPVideoContinue(extraMap)
                }

                override fun onDPPageChange(position: Int, extraMap: Map<String?, Any?>?) {
                    super.onDPPageChange(position, extraMap)
                }

            })
        dpWidget = DPSdk.factory().createDramaDetail(params)
        if (dpWidget != null) {
            LogUtil.log(decode(""), decode("") + container.id)
            val transaction = childFragmentManager.beginTransaction()
            transaction.add(container.id, dpWidget!!.fragment).commitAllowingStateLoss()
        }
        mLastPosition = position
    }

    override fun initData() {
        listBean?.let { mDramaList.addAll(it) }
    }

    override fun initView() {

        binding.refreshLayout.setEnableRefresh(false)
        binding.refreshLayout.setEnableLoadMore(true)
        // 设置 Footer 为 经典样式
        binding.refreshLayout.setRefreshFooter(ClassicsFooter(requireContext()))
        binding.refreshLayout.setOnLoadMoreListener {
            binding.refreshLayout.finishLoadMore()
            listBean?.let { mDramaList.addAll(it) }
            mClassifyDramaListAdapter.notifyDataSetChanged()
        }
        binding.listView.layoutManager =
            if (type == decode("")) LinearLayoutManager(
                requireContext(),
                LinearLayoutManager.VERTICAL,
                false
            ) else GridLayoutManager(requireContext(), 2)
        mClassifyDramaListAdapter =
            ClassifyDramaListAdapter(mDramaList, type)
        binding.listView.adapter = mClassifyDramaListAdapter
        mClassifyDramaListAdapter.setOnItemClickListener { adapter, view, position ->
            val item = mDramaList[position]
            if (item.vipVideo == 1 && !VipStatus.isVip()) {
                WebPageNavigator.openWebPage(requireContext(),decode(""),item)
            } else {
                val intent =
                    Intent(requireContext(), DramaDetailsActivity::class.java)
                intent.putExtra(
                    decode(""),
                    decode("")
                )
                intent.putExtra(
                    decode(""),
                    mDramaList[position].id
                )
                intent.putExtra(
                    decode(""),
                    mDramaList[position].source
                )
                intent.putExtra(
                    decode(""),
                    item
                )
                startActivity(intent)
            }

            DramaTracker.trackButtonClick(
                decode(""),
                decode(""),
                mDramaList[position].title
            )
        }


        binding.listView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
            }


        })
    }
}
