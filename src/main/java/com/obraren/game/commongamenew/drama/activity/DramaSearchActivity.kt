/*
 * Search screen: it shows the dramas in DramaHistoryManager.dramas, which
 * HistoryDataModel.requestHistoryData fills, as a three-column recommendation grid. Each search
 * tap with a word hides that grid and shows a vertical list of the dramas whose titles contain the
 * word. Both lists read the same source at different times: the grid when the screen is created,
 * and the results at each tap.
 */
package com.obraren.game.commongamenew.drama.activity

import android.os.Bundle
import android.view.View
import android.widget.EditText
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.obraren.game.commongamenew.R
import com.obraren.game.commongamenew.StringDecoder
import com.obraren.game.commongamenew.drama.DramaHistoryManager
import com.obraren.game.commongamenew.drama.adapter.SearchListAdapter
import com.obraren.game.commongamenew.drama.adapter.SearchRecommendAdapter
import com.obraren.game.commongamenew.drama.bean.DramaBean

/**
 * 短剧搜索页：搜索框带着搜索按钮的文字，先推荐当前的短剧列表，搜索后列出剧名含有搜索词的短剧
 */
class DramaSearchActivity : AppCompatActivity() {

    /**
     * The click handler clears and refills this list in place, then notifies resultAdapter.
     */
    private val mResultList = mutableListOf<DramaBean>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_drama_search)
        val searchText = findViewById<EditText>(R.id.et_search)
        searchText.hint = intent.getStringExtra(StringDecoder.decode(""))

        val recommendList = findViewById<RecyclerView>(R.id.rcy_recommend)
        recommendList.layoutManager = GridLayoutManager(this, 3)
        // The grid gets its own copy from toMutableList, so later searches do not change what the
        // recommendations show.
        recommendList.adapter = SearchRecommendAdapter(DramaHistoryManager.dramas.toMutableList())

        val resultList = findViewById<RecyclerView>(R.id.rcy_result)
        resultList.layoutManager = LinearLayoutManager(this)
        val resultAdapter = SearchListAdapter(mResultList)
        resultList.adapter = resultAdapter

        findViewById<View>(R.id.btn_back).setOnClickListener { finish() }
        findViewById<View>(R.id.btn_search).setOnClickListener {
            val word = searchText.text.toString().trim()
            // A blank or whitespace-only entry leaves both lists as they are.
            if (word.isEmpty()) return@setOnClickListener
            mResultList.clear()
            // Case-insensitive substring match; a null title never matches. E.g. the word "love"
            // keeps the title "First Love" and drops a drama with no title.
            mResultList.addAll(DramaHistoryManager.dramas.filter { it.title?.contains(word, true) == true })
            resultAdapter.notifyDataSetChanged()
            recommendList.visibility = View.GONE
            resultList.visibility = View.VISIBLE
        }
    }
}
