package com.obraren.game.commongamenew.drama.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.qmuiteam.qmui.layout.QMUIConstraintLayout
import com.branevan.game.utils.util.DensityUtil
import com.obraren.game.commongamenew.R
import com.obraren.game.commongamenew.drama.bean.DramaBean
import com.obraren.game.commongamenew.StringDecoder

/**
 * desc : 播放历史列表
 */
class HistoryListAdapter(dataList: MutableList<DramaBean>,layout : Int) : BaseQuickAdapter<DramaBean,
    BaseViewHolder>(
    layout,dataList){

    override fun convert(helper: BaseViewHolder, item: DramaBean) {
        val cover = helper.getView<ImageView>(R.id.cover)
        helper.getView<QMUIConstraintLayout>(R.id.item_layout).setRadius(DensityUtil.dp2px(context, 6))
        helper.setText(R.id.name,item.title)

        helper.setText(R.id.part_num,
            '共'.toString() + item.total + StringDecoder.decode("") + StringDecoder
                .decode(if (item.status == 0) "" else "") + '）'
        )
        helper.setText(R.id.look_num, StringDecoder.decode("") + item.currentSerial + "")

        Glide.with(context).load(item.coverImage).into(cover)

        helper.getView<TextView>(R.id.tv_vip_tag).visibility = if(item.vipVideo == 1)
            View.VISIBLE else View.GONE

    }
}
