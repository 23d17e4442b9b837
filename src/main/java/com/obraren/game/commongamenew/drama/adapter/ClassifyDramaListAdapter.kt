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
 * desc :  剧场分类列表（横竖版公用）
 */
class ClassifyDramaListAdapter(dataList : MutableList<DramaBean>, val type: String? =
    ""
) : BaseQuickAdapter<DramaBean,
    BaseViewHolder>(
    if (type == StringDecoder.decode("")) R.layout.item_classify_drama_list_layout else R.layout.item_classify_drama_2_list_layout,dataList){

    private var position = -1

    fun setPlayingIndex(index : Int){
        position = index
    }

    override fun convert(helper: BaseViewHolder, item: DramaBean) {
        val cover = helper.getView<ImageView>(R.id.cover)
        val layout = helper.getView<QMUIConstraintLayout>(R.id.item_layout)
        var tag = if(item.type?.length?:0 >= 2) item.type?.subSequence(0,2)
            .toString() else item.customType

        helper.setText(R.id.name, item.title)
        if(type == StringDecoder.decode("")){
            helper.setText(R.id.tag, tag)
            helper.setText(R.id.synopsis,item.desc)
        }else{
            layout.setRadius(DensityUtil.dp2px(context, 12))
            helper.getView<TextView>(R.id.tv_vip_tag).visibility = if(item.vipVideo == 1)
                View.VISIBLE else View.GONE
        }
        helper.setText(R.id.part_num,
            '共'.toString() + item.total + StringDecoder.decode("") + StringDecoder.decode(if (item.status == 0) "" else "") + '）'
        )

        Glide.with(context).load(item.coverImage).into(cover)
    }
}
