package com.branevan.page30_tab1

import android.graphics.Color
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.obraren.game.commongamenew.StringDecoder

class DateDayAdapter : BaseQuickAdapter<DayData, BaseViewHolder> {
    private var selectDay: Int = 0

    constructor(dateList: MutableList<DayData>)
            : super(R.layout.item1_day_item_view_layout, dateList)

    override fun convert(holder: BaseViewHolder, item: DayData) {
        holder.setVisible(R.id.day_text, true)
        holder.setBackgroundResource(
            R.id.day_text,
            R.mipmap.day_unselect
        )
        holder.setTextColor(
            R.id.day_text,
            Color.parseColor(StringDecoder.decode(""))
        )

        var dayNum = item.dayNum
        if (dayNum!=0) {
            holder.setText(R.id.day_text, dayNum.toString())
        }else{
            holder.setVisible(R.id.day_text, false)
        }

        if (item.isRecord) {
            holder.setBackgroundResource(
                R.id.day_text,
                R.mipmap.day_record
            )
            holder.setTextColor(
                R.id.day_text,
                Color.parseColor(StringDecoder.decode(""))
            )
        }

        if (selectDay == item.dayNum) {
            holder.setBackgroundResource(
                R.id.day_text,
                R.mipmap.day_select
            )
            holder.setTextColor(
                R.id.day_text,
                Color.parseColor(StringDecoder.decode(""))
            )
        }
    }

    var selectPosition:Int
        get() {
            return selectDay
        }
        set(value) {
            selectDay = value
        }
}
