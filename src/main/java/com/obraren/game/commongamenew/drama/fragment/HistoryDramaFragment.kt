package com.obraren.game.commongamenew.drama.fragment

import android.content.Intent
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bytedance.sdk.dp.DPSdk
import com.chad.library.adapter.base.BaseQuickAdapter
import com.branevan.relaxbaseui.base.BaseFragment
import com.obraren.game.commongamenew.R
import com.obraren.game.commongamenew.StringDecoder
import com.obraren.game.commongamenew.databinding.FragmentHistoryDramasBinding
import com.obraren.game.commongamenew.drama.DramaHistoryManager
import com.obraren.game.commongamenew.drama.HistoryDataModel
import com.obraren.game.commongamenew.drama.DramaTracker
import com.obraren.game.commongamenew.drama.WebPageNavigator
import com.obraren.game.commongamenew.drama.VipStatus
import com.obraren.game.commongamenew.drama.activity.DramaDetailsActivity
import com.obraren.game.commongamenew.drama.adapter.HistoryListAdapter
import com.obraren.game.commongamenew.drama.bean.DramaBean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import unnamed.LogUtil

class HistoryDramaFragment : BaseFragment<FragmentHistoryDramasBinding>(R.layout.fragment_history_dramas) {
    private val TAG = HistoryDramaFragment::class.java.simpleName
    private val appScope = CoroutineScope(Dispatchers.Main)
    private var isInit = false
    private val viewHistoryModel: HistoryDataModel by lazy {
        getActivityScopeViewModel(HistoryDataModel::class.java)
    }
    private var listAdapter:HistoryListAdapter?=null
    private val mShowList = mutableListOf<DramaBean>()

    override fun initData() {
        // Poll until the drama SDK reports a successful initialization
        appScope.launch {
            while (!DPSdk.isInitSuccess()) {
                delay(50)
            }
            initAllData()
        }
    }
    private fun initAllData() {
        if (isInit) {
            return
        }
        viewHistoryModel.requestHistoryData()
        viewHistoryModel.mHistoryDataResult.observe(this){
            if (it){
                mShowList.clear()
                mShowList.addAll(DramaHistoryManager.dramas)
                listAdapter?.notifyDataSetChanged()
            }
        }
        isInit = true
    }


    override fun initView() {
        binding.listView.layoutManager= LinearLayoutManager(requireContext(), RecyclerView.VERTICAL,false)
        listAdapter = HistoryListAdapter(mShowList, R.layout.item_history_list_drama_layout)
        binding.listView.adapter=listAdapter
        listAdapter?.setOnItemClickListener { adapter, view, position->
            if (mShowList[position].vipVideo==1&&!VipStatus.isVip()){
                WebPageNavigator.openWebPage(requireContext(),"",mShowList[position])
            }else{
                val id=mShowList[position].id
                val intent= Intent(requireContext(), DramaDetailsActivity::class.java).apply {
                    this.putExtra(StringDecoder.decode(""),StringDecoder.decode(""))
                    this.putExtra(StringDecoder.decode(""), id)
                    this.putExtra(StringDecoder.decode(""), mShowList[position].source)
                }
                startActivity(intent)
            }
            DramaTracker.trackButtonClick(StringDecoder.decode(""),StringDecoder.decode(""),
                mShowList[position].title)

        }
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        LogUtil.log(TAG, StringDecoder.decode(""))
        if (!hidden){
            mShowList.clear()
            mShowList.addAll(DramaHistoryManager.dramas)
            listAdapter?.notifyDataSetChanged()
            DramaTracker.trackStatus(StringDecoder.decode(""))
        }
    }

    override fun onResume() {
        super.onResume()
        mShowList.clear()
        mShowList.addAll(DramaHistoryManager.dramas)
        listAdapter?.notifyDataSetChanged()
    }
}
