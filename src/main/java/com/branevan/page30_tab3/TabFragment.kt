package com.branevan.page30_tab3

import com.branevan.page30_tab3.databinding.Fragment3TabBinding
import com.branevan.relaxbaseui.base.BaseFragment
import com.yarolegovich.discretescrollview.InfiniteScrollAdapter
import com.yarolegovich.discretescrollview.transform.ScaleTransformer

class TabFragment : BaseFragment<Fragment3TabBinding>(R.layout.fragment_3_tab) {


    private val viewModel: DataParseModel by lazy {
        getActivityScopeViewModel(DataParseModel::class.java)
    }

    override fun initData() {

        viewModel.initData(requireContext())

        viewModel.mListDataResult.observe(this) {
            if (!it) {
                return@observe
            }
            try {
                val infiniteAdapter = InfiniteScrollAdapter.wrap(ListAdapter(viewModel.listData))
                binding.classifyDs.apply {
                    adapter = infiniteAdapter
                    setItemTransitionTimeMillis(200)
                    setItemTransformer(
                        ScaleTransformer.Builder()
                            .setMinScale(1F)
                            .build()
                    )
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }


    override fun initView() {}
}
