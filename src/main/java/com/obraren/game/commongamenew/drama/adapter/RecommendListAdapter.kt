package com.obraren.game.commongamenew.drama.adapter

import android.widget.ImageView

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.qmuiteam.qmui.layout.QMUIConstraintLayout
import com.obraren.game.commongamenew.R
import com.obraren.game.commongamenew.drama.bean.DramaBean

/**
 * desc ：剧场推荐列表
 */
class RecommendListAdapter(dataList: MutableList<DramaBean>) : BaseQuickAdapter<DramaBean,
    BaseViewHolder>(R.layout.item_recommend_list_layout,
    dataList){

    override fun convert(helper: BaseViewHolder, item: DramaBean) {
        val cover = helper.getView<ImageView>(R.id.cover)
        helper.getView<QMUIConstraintLayout>(R.id.item_layout).setRadius(16)
        val tag = if(item.type?.length?:0 >= 2) item.type?.subSequence(0,2)
            .toString() else item.customType.take(2)

        helper.setText(R.id.name,item.title)
        helper.setText(R.id.tag,tag)
        helper.setText(R.id.part_num,item.total.toString())

        Glide.with(context).load(item.coverImage).into(cover)
    }

}
