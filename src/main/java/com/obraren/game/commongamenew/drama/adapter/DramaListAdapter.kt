/*
 * Binds each DramaListItem to an item_drama_list_layout row, using the given Activity both for
 * strings and for Glide, which ties each cover load to that Activity's lifecycle.
 */
package com.obraren.game.commongamenew.drama.adapter

import android.app.Activity
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.obraren.game.commongamenew.R
import com.obraren.game.commongamenew.drama.data.DramaListItem

/**
 * 短剧分类列表：封面、剧名和集数，看过的剧显示看到的集
 */
class DramaListAdapter(dataList: MutableList<DramaListItem>, private val activity: Activity) :
    BaseQuickAdapter<DramaListItem, BaseViewHolder>(R.layout.item_drama_list_layout, dataList) {

    override fun convert(holder: BaseViewHolder, item: DramaListItem) {
        holder.setText(R.id.name, item.title)
        // A current above 0 picks the watched text, e.g. current 3 and total 40 fill it with 3 and
        // 40; a current of 0 or below shows only the total, 40.
        holder.setText(
            R.id.part_num,
            if (item.current > 0) activity.getString(R.string.drama_list_watched, item.current, item.total)
            else activity.getString(R.string.drama_list_total, item.total)
        )
        Glide.with(activity).load(item.coverImage).into(holder.getView<ImageView>(R.id.cover))
    }
}
