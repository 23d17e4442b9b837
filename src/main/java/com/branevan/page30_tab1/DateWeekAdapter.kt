package com.branevan.page30_tab1

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class DateWeekAdapter : BaseQuickAdapter<String, BaseViewHolder> {
    constructor(dateList: MutableList<String>)
            : super(R.layout.item1_week_item_view_layout, dateList) {
    }

    override fun convert(holder: BaseViewHolder, item: String) {
        holder.setText(R.id.week_text, item)
    }
}
