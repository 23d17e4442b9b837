/*
 * Shows a closable dialog whose list shows the dramas held by DramaHistoryManager, three to a row.
 */
package com.obraren.game.commongamenew.drama.dialog

import android.app.Activity
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.obraren.game.commongamenew.R
import com.obraren.game.commongamenew.drama.DramaHistoryManager
import com.obraren.game.commongamenew.drama.adapter.NewUserRecommendListAdapter

//新用户推荐弹窗：当前的短剧列表
class NewUserDialog(val activity: Activity) : BaseDialog(activity, R.layout.dialog_new_user, true) {

    override fun initView() {
        findViewById<RecyclerView>(R.id.rcy_recommend)?.apply {
            layoutManager = GridLayoutManager(activity, 3)
            // toMutableList hands the adapter its own copy, so changes the adapter makes leave the
            // manager's list as it is.
            adapter = NewUserRecommendListAdapter(DramaHistoryManager.dramas.toMutableList())
        }
        // The close button only dismisses the dialog.
        findViewById<View>(R.id.btn_close)?.setOnClickListener { dismiss() }
    }
}
