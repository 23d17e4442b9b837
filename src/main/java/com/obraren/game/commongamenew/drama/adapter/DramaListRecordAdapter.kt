/*
 * Binds each DramaRecordItem to an item_drama_record_layout row, taking strings and the Glide
 * request from the adapter's own context rather than a passed-in Activity.
 */
package com.obraren.game.commongamenew.drama.adapter

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.obraren.game.commongamenew.R
import com.obraren.game.commongamenew.drama.data.DramaRecordItem

/**
 * 近期观看记录：封面、剧名和看到的集
 */
class DramaListRecordAdapter(dataList: MutableList<DramaRecordItem>) :
    BaseQuickAdapter<DramaRecordItem, BaseViewHolder>(R.layout.item_drama_record_layout, dataList) {

    override fun convert(holder: BaseViewHolder, item: DramaRecordItem) {
        holder.setText(R.id.name, item.title)
        // watchEpisode goes into the template as it is, with no check on zero or range.
        holder.setText(R.id.part_num, context.getString(R.string.drama_record_episode, item.watchEpisode))
        Glide.with(context).load(item.coverImage).into(holder.getView<ImageView>(R.id.cover))
    }
}
