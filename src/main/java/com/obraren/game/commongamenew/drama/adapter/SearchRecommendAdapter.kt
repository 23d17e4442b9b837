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

/**
 * 搜索页面 推荐
 *
 */
class SearchRecommendAdapter (data: MutableList<DramaBean>?) : BaseQuickAdapter<DramaBean,
    BaseViewHolder>(R.layout.item_search_recommend, data){

    override fun convert(helper: BaseViewHolder, item: DramaBean) {
        (helper.itemView as QMUIConstraintLayout).setRadius(DensityUtil.dp2px(context, 8))
        val cover = helper.getView<ImageView>(R.id.iv_cover)
        Glide.with(context.applicationContext).load(item.coverImage).into(cover)
        helper.getView<ImageView>(R.id.iv_vip_tag).visibility = if(item.vipVideo == 1)
            View.VISIBLE else View.GONE

        helper.getView<TextView>(R.id.tv_title).text = item.title
        helper.getView<TextView>(R.id.tv_type).text = item.customType
        helper.getView<TextView>(R.id.tv_total).text = item.total.toString()
    }
}
