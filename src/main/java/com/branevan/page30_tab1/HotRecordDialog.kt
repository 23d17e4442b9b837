package com.branevan.page30_tab1

import android.content.Context
import com.branevan.page30_tab1.databinding.DialogHotRecordBinding
import com.branevan.relaxbaseui.base.BaseDialog

class HotRecordDialog(context: Context, private val inputListener: InputListener):BaseDialog<DialogHotRecordBinding>(context, R.layout.dialog_hot_record){
    interface InputListener {
        fun inputNum(num: Int)
    }

        override fun initView() {
            setCommonBtnClickListener(object : BaseDialog.CommonBtnClickListener {
                override fun okBtn() {
                    var editStr = binding.etView.text.toString()
                    if (editStr.length>0){
                        editStr.toIntOrNull()?.let { inputListener.inputNum(it) }
                    }
                }
            })
        }
}
