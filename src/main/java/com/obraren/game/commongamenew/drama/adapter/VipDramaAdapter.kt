package com.obraren.game.commongamenew.drama.adapter

import android.widget.ImageView

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.obraren.game.commongamenew.R
import com.obraren.game.commongamenew.drama.bean.DramaBean

/**
 * desc : VIP剧场列表
 */
class VipDramaAdapter(data: MutableList<DramaBean>? = null) : BaseQuickAdapter<DramaBean,
    BaseViewHolder>(R.layout.item_vip_drama, data){

    override fun convert(helper: BaseViewHolder, item: DramaBean) {
        helper.setText(R.id.tv_title,item.title)
        helper.setText(R.id.tv_type,item.customType)
        helper.setText(R.id.tv_total,item.total.toString())

        val cover = helper.getView<ImageView>(R.id.iv_cover)
        Glide.with(context.applicationContext).load(item.coverImage).into(cover)
    }
}
