package com.obraren.game.commongamenew.drama.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.BarUtils
import com.branevan.relaxbaseui.base.BaseActivity
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.obraren.game.commongamenew.R
import com.obraren.game.commongamenew.StringDecoder
import com.obraren.game.commongamenew.databinding.ActivityHistoryBinding
import com.obraren.game.commongamenew.drama.DramaHistoryManager
import com.obraren.game.commongamenew.drama.adapter.HistoryListAdapter
import com.obraren.game.commongamenew.drama.bean.DramaBean

class HistoryActivity : BaseActivity<ActivityHistoryBinding>(R.layout.activity_history)
    {

        private var listAdapter: HistoryListAdapter? = null
        private val mShowList = mutableListOf<DramaBean>()
        override fun initView(savedInstanceState: Bundle?) {
            BarUtils.setStatusBarVisibility(this,  true)
            mShowList.addAll(DramaHistoryManager.dramas)
            BarUtils.setStatusBarColor(this, resources.getColor(R.color.transparent))
            binding.historyList.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
            listAdapter = HistoryListAdapter(mShowList,R.layout.item_history_list_layout)
            binding.historyList.adapter = listAdapter
            listAdapter?.setOnItemClickListener { adapter, view, i ->
                val intent = Intent(this@HistoryActivity, DramaDetailsActivity::class.java)
                intent.putExtra(StringDecoder.decode(""), StringDecoder.decode(""))
                intent.putExtra(StringDecoder.decode(""), mShowList[i].id)
                intent.putExtra(StringDecoder.decode(""), mShowList[i].source)
                intent.putExtra(StringDecoder.decode(""), mShowList[i])
                startActivity(intent)
            }
            binding.btnBack.setOnClickListener { view ->
                finish()
                SensorsDataAutoTrackHelper.trackViewOnClick(view)
            }
            binding.historyList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {

                }

                // Shows the tip text once the list has been scrolled to its end
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        val listHeight: Int = recyclerView.computeVerticalScrollExtent() + recyclerView.computeVerticalScrollOffset()
                        val contentHeight: Int = recyclerView.computeVerticalScrollRange()
                        if (listHeight >= contentHeight) {
                            binding.tipText.visibility = View.VISIBLE
                        } else {
                            binding.tipText.visibility = View.GONE
                        }
                    }
                }

            })

        }

        override fun onRestart() {
            super.onRestart()
            mShowList.clear()
            mShowList.addAll(DramaHistoryManager.dramas)
            listAdapter?.notifyDataSetChanged()
        }
    }
