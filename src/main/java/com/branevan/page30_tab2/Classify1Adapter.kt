package com.branevan.page30_tab2

import android.graphics.Color
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.obraren.game.commongamenew.StringDecoder

class Classify1Adapter(dataList: MutableList<ListData>) :
    BaseQuickAdapter<ListData, BaseViewHolder>(R.layout.item2_classify1_item_view_layout, dataList) {

    private var position: Int = 0
    fun setSelectPosition(position: Int) {
        this.position = position
    }

    override fun convert(holder: BaseViewHolder, item: ListData) {

        holder.setText(R.id.title, item.title)
        holder.setTextColor(R.id.title, Color.parseColor(StringDecoder.decode("")))
        if (position == holder.absoluteAdapterPosition) {

            holder.setTextColor(R.id.title, Color.parseColor(StringDecoder.decode("")))
        }
    }
}
