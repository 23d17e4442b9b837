package com.branevan.page30_tab3

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.qmuiteam.qmui.widget.QMUIRadiusImageView

class ListAdapter(dataList: MutableList<ListData>) :
    BaseQuickAdapter<ListData, BaseViewHolder>(R.layout.item3_item_view_layout, dataList) {
    override fun convert(holder: BaseViewHolder, item: ListData) {
        holder.setText(R.id.title, item.title)
        holder.setText(R.id.synopsis, item.desc)
        val imgView = holder.getView<QMUIRadiusImageView>(R.id.title_image)
        Glide.with(this.context)
            .load(item.url)
            .into(imgView)
    }
}
