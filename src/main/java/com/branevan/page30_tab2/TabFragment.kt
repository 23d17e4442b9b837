package com.branevan.page30_tab2

import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.ToastUtils
import com.branevan.page30_tab2.databinding.Fragment2TabBinding
import com.branevan.relaxbaseui.base.BaseFragment
import com.obraren.game.commongamenew.StringDecoder

class TabFragment : BaseFragment<Fragment2TabBinding>(R.layout.fragment_2_tab) {
    private val viewModel: DataParseModel by lazy {
        getActivityScopeViewModel(DataParseModel::class.java)
    }
    private val mShowListData: MutableList<ListData> = mutableListOf()
    private var mClassifyAdapter: ClassifyAdapter? = null

    override fun initData() {
        viewModel.initData(requireContext())

        viewModel.mListDataResult.observe(this) {
            if (!it) {
                return@observe
            }
            mShowListData.clear()
            mShowListData.addAll(viewModel.getListData())
            mClassifyAdapter?.notifyDataSetChanged()
        }
    }

    override fun initView() {
        try {
            binding.listView.layoutManager = GridLayoutManager(requireContext(), 3)
            mClassifyAdapter = ClassifyAdapter(mShowListData)
            binding.listView.adapter = mClassifyAdapter
            mClassifyAdapter?.setOnItemClickListener { baseQuickAdapter, view, i ->
                ClassifyListActivity.start(requireContext(), i)
            }

            binding.searchBtn.setOnClickListener {
                val searchText = binding.etView.text.toString()
                if (searchText.isEmpty()) {
                    ToastUtils.showShort(StringDecoder.decode(""))
                    return@setOnClickListener
                }
                val listSize = mShowListData.size
                if (listSize > 0) {
                    for (index in 0 until listSize) {
                        val secondListSize = mShowListData[index].list.size
                        if (secondListSize > 0) {
                            for (secondIndex in 0 until secondListSize) {
                                val searchName = mShowListData[index].list[secondIndex].name
                                // Opens the first entry whose name contains the search text
                                if (searchName.contains(searchText)) {
                                    ListInfoActivity.start(requireContext(), secondIndex, index)
                                    return@setOnClickListener
                                }
                            }
                        }
                    }
                }
                ToastUtils.showShort(StringDecoder.decode(""))
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }
}
