/*
 * Renders a grid of LotteryItem cells with two view types. Only type 0 cells get text and a
 * selection state; type 1 cells keep their layout as inflated.
 */
package com.obraren.game.commongamenew.drama.adapter

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.obraren.game.commongamenew.R
import com.obraren.game.commongamenew.drama.data.LotteryItem

/**
 * 抽奖九宫格：奖品格 (item type 0) 与中间的抽奖按钮 (item type 1)；选中的奖品格高亮
 */
class LotteryAdapter(dataList: MutableList<LotteryItem>, var selectPosition: Int) :
    BaseMultiItemQuickAdapter<LotteryItem, BaseViewHolder>(dataList) {

    init {
        addItemType(0, R.layout.item_lottery)
        addItemType(1, R.layout.item_lottery_button)
    }

    override fun convert(helper: BaseViewHolder, item: LotteryItem) {
        if (helper.itemViewType == 0) {
            // An amount of "5" shows as "5元"; the text is joined as it is, with no number
            // formatting.
            helper.setText(R.id.tv_amount, item.withdrawAmount + "元")
            // Selection is compared by layout position, so a change to selectPosition repaints a
            // cell only when that row is bound again.
            helper.itemView.isSelected = helper.layoutPosition == selectPosition
        }
    }
}
