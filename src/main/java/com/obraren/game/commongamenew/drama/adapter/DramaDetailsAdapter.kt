package com.obraren.game.commongamenew.drama.adapter

import android.view.View
import android.widget.ImageView

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.obraren.game.commongamenew.R
import com.obraren.game.commongamenew.drama.bean.DramaFeedItem

/**
 * 剧场选集列表（剧集与信息流广告）
 */
class DramaDetailsAdapter(dataList: MutableList<DramaFeedItem>,var curPosition: Int) :
    BaseMultiItemQuickAdapter<DramaFeedItem, BaseViewHolder>(
        dataList
    ) {
    private var mConvertListener: OnItemConvertListener? = null

    init {
        addItemType(0, R.layout.item_drama_details_layout)
        addItemType(
            1, R.layout.item_drama_feed_ad
        )
    }

    fun setConvertListener(convertListener: OnItemConvertListener) {
        this.mConvertListener = convertListener
    }

    override fun convert(helper: BaseViewHolder, item: DramaFeedItem) {
        val position = helper.layoutPosition
        if (helper.itemViewType == 0) {
            val cover = helper.getView<ImageView>(R.id.iv_cover)
            Glide.with(context.applicationContext).load(item.coverImage).into(cover)
            // the cover is hidden for the item currently playing
            if(position == curPosition){
                cover.visibility = View.GONE
            }else{
                cover.visibility = View.VISIBLE
            }

            helper.setText(R.id.title,item.title)
            helper.setText(R.id.part_num, item.currentSerial.toString())
        }

        mConvertListener?.onConvert(position, item, helper.itemView)
    }

    interface OnItemConvertListener {
        fun onConvert(position: Int, item: DramaFeedItem, itemView: View)
    }
}
