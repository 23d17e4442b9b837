package com.branevan.page30_tab2

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.qmuiteam.qmui.widget.QMUIRadiusImageView
import com.branevan.page30_tab2.ListData.ClassifyInfoData
import com.obraren.game.commongamenew.StringDecoder

class ListAdapter(dataList: MutableList<ClassifyInfoData>) :
    BaseQuickAdapter<ClassifyInfoData, BaseViewHolder>(R.layout.item2_item_view_layout, dataList) {

    override fun convert(holder: BaseViewHolder, item: ClassifyInfoData) {

        val sb = StringBuffer()
        sb.append(StringDecoder.decode(""))
        sb.append(item.list[0].value)
        sb.append(StringDecoder.decode(""))
        holder.setText(R.id.synopsis, sb.toString())
        holder.setText(R.id.title, item.name)

        var view = holder.getView<QMUIRadiusImageView>(R.id.title_image)
        Glide.with(context).load(item.url).into(view)
    }
}
