package com.branevan.page30_tab2

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.qmuiteam.qmui.widget.QMUIRadiusImageView

class ClassifyAdapter(dataList: MutableList<ListData>) :
    BaseQuickAdapter<ListData, BaseViewHolder>(R.layout.item2_classify_item_view_layout, dataList) {

    override fun convert(holder: BaseViewHolder, item: ListData) {

        var view = holder.getView<QMUIRadiusImageView>(R.id.title_image)
        holder.setText(R.id.title, item.title)
        Glide.with(context).load(item.url).into(view)
    }
}
