package com.branevan.page30_tab2

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.BarUtils
import com.branevan.page30_tab2.ListData.ClassifyInfoData
import com.branevan.page30_tab2.databinding.Activity2ClassifyListLayoutBinding
import com.branevan.relaxbaseui.base.BaseActivity
import com.obraren.game.commongamenew.StringDecoder

class ClassifyListActivity: BaseActivity<Activity2ClassifyListLayoutBinding>(R.layout.activity2_classify_list_layout) {

    private val viewModel by lazy { getActivityScopeViewModel(DataParseModel::class.java) }
    private var classifyIndex = 0
    private var mAdapter: ListAdapter? = null
    private val mShowListData: MutableList<ClassifyInfoData> = ArrayList()


    companion object {
        fun start(context: Context, position: Int) {
            val intent = Intent(context, ClassifyListActivity::class.java)
            intent.putExtra(StringDecoder.decode(""), position)
            context.startActivity(intent)
        }
    }
    override fun initView(savedInstanceState: Bundle?) {
        BarUtils.setNavBarVisibility(this, false)
        classifyIndex = intent.getIntExtra(StringDecoder.decode(""), 0)

        binding.pageBack.setOnClickListener {
            finish()
        }

        try {
            binding.classifyList.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
            val adapter = Classify1Adapter(viewModel.getListData())
            adapter.setSelectPosition(classifyIndex)
            binding.classifyList.adapter = adapter
            adapter.setOnItemClickListener { adapter1, view, i ->
                classifyIndex = i
                adapter.setSelectPosition(i)
                adapter.notifyDataSetChanged()
                mShowListData.clear()
                mShowListData.addAll(viewModel.getListData()[i].list)
                mAdapter?.notifyDataSetChanged()
                binding.listView.scrollToPosition(0)
            }

            binding.listView.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
            mShowListData.addAll(viewModel.getListData()[classifyIndex].list)
            mAdapter = ListAdapter(mShowListData)
            binding.listView.adapter = mAdapter
            mAdapter?.setOnItemClickListener { adapter, view, i ->
                ListInfoActivity.start(this, i, classifyIndex)
            }
        }catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
