/*
 * Binds episode rows from PartBean items: the number as text, an accent color for the episode
 * equal to playingPart, and a visible lock icon for locked episodes.
 */
package com.obraren.game.commongamenew.drama.adapter

import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.obraren.game.commongamenew.R
import com.obraren.game.commongamenew.drama.bean.PartBean

/**
 * desc : 选集列表（集数、锁定状态、正在播放的集）
 */
class PartListAdapter(dataList: ArrayList<PartBean>) : BaseQuickAdapter<PartBean,
    BaseViewHolder>(R.layout.item_drama_part, dataList) {

    /**
     * -1 until setPlayingPart runs, so no row is accented unless an episode's num is -1.
     */
    private var playingPart = -1

    fun setPlayingPart(part: Int) {
        // Only stores the value; rows already on screen keep their color until the adapter binds
        // them again.
        playingPart = part
    }

    override fun convert(helper: BaseViewHolder, item: PartBean) {
        val partNum = helper.getView<TextView>(R.id.part_num)
        partNum.text = item.num.toString()
        partNum.setTextColor(
            ContextCompat.getColor(
                context,
                if (item.num == playingPart) R.color.drama_accent else R.color.drama_text_primary
            )
        )
        // GONE rather than INVISIBLE, so an unlocked row takes no space for the icon.
        helper.getView<View>(R.id.iv_lock).visibility = if (item.isUnLock) View.GONE else View.VISIBLE
    }
}
