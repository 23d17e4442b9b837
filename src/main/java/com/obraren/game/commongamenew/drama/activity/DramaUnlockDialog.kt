/*
 * Unlock prompt for one episode: BaseDialog inflates dialog_drama_details_unlock, and initView
 * formats partIndex into the title string.
 */
package com.obraren.game.commongamenew.drama.activity

import android.content.Context
import com.branevan.relaxbaseui.base.BaseDialog
import com.obraren.game.commongamenew.R
import com.obraren.game.commongamenew.databinding.DialogDramaDetailsUnlockBinding

/**
 * 解锁弹窗：看广告解锁（ok_btn）、开通VIP（cancel_btn）或关闭（close_btn）
 */
class DramaUnlockDialog(context: Context, private val partIndex: Int) :
    BaseDialog<DialogDramaDetailsUnlockBinding>(context, R.layout.dialog_drama_details_unlock) {

    override fun initView() {
        binding.tvTitle.text = context.getString(R.string.drama_unlock_title, partIndex)
    }
}
