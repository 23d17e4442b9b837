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
 * desc : 搜索结果列表
 */
class SearchListAdapter(dataList: MutableList<DramaBean>) : BaseQuickAdapter<DramaBean,
    BaseViewHolder> (R.layout.item_search_list_layout,
    dataList){


    override fun convert(helper: BaseViewHolder, item: DramaBean) {
        (helper.itemView as QMUIConstraintLayout).setRadius(DensityUtil.dp2px(context, 12))
        val cover = helper.getView<ImageView>(R.id.cover)

        helper.setText(R.id.name,item.title)
        helper.setText(R.id.tag,item.customType)

        helper.setText(R.id.part_num, '共'.toString() + item.total + StringDecoder.decode("") + StringDecoder.decode(if (item.status == 0) "" else "") + '）')

        Glide.with(context).load(item.coverImage).into(cover)

        helper.getView<TextView>(R.id.tv_vip_tag).visibility = if(item.vipVideo == 1)
            View.VISIBLE else View.GONE
    }
}
