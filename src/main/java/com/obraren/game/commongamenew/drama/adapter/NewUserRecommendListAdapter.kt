package com.obraren.game.commongamenew.drama.adapter

import android.widget.ImageView

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.obraren.game.commongamenew.R
import com.obraren.game.commongamenew.drama.bean.DramaBean

/**
 * 新用户推荐列表
 */
class NewUserRecommendListAdapter(dataList : MutableList<DramaBean>) : BaseQuickAdapter<DramaBean,
    BaseViewHolder>(R.layout.item_new_user_recommend_list_layout,dataList){

    override fun convert(helper: BaseViewHolder, item: DramaBean) {
        val cover = helper.getView<ImageView>(R.id.cover)
        val tag = if(item.type?.length?:0 >= 2) item.type?.subSequence(0,2)
            .toString() else item.customType
        helper.setText(R.id.tag, tag)

        Glide.with(context).load(item.coverImage).into(cover)
    }
}
