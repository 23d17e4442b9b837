package com.branevan.relaxbaseui.base

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.branevan.relaxbaseui.R

/**
 * A dialog on its layout's data binding. The layout's `ok_btn` (or `btn_dialog_confirm`),
 * `cancel_btn` and `close_btn` (or `btn_dialog_close`) report to the listener and close the
 * dialog; closing it reports `dismiss`.
 */
abstract class BaseDialog<B : ViewDataBinding>(context: Context, layoutId: Int) : Dialog(context) {
    /**
     * Inflated at construction with no parent, so the binding's views exist before onCreate makes
     * them the content.
     */
    val binding: B = DataBindingUtil.inflate(LayoutInflater.from(context), layoutId, null, false)
    private var btnClickListener: CommonBtnClickListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        initView()
        onButton(R.id.ok_btn) { it.okBtn() }
        onButton(R.id.cancel_btn) { it.cancelBtn() }
        onButton(R.id.close_btn) { it.closeBtn() }
        onButton(R.id.btn_dialog_confirm) { it.okBtn() }
        onButton(R.id.btn_dialog_close) { it.closeBtn() }
        // Runs on every close, whether a button caused it or not. A button press therefore reports
        // both its own action and dismiss.
        setOnDismissListener { btnClickListener?.dismiss() }
    }

    /**
     * Ids absent from the layout are skipped. A click reports to the listener, if one is set, then
     * closes the dialog.
     */
    private fun onButton(id: Int, action: (CommonBtnClickListener) -> Unit) {
        binding.root.findViewById<View>(id)?.setOnClickListener {
            btnClickListener?.let(action)
            dismiss()
        }
    }

    abstract fun initView()

    /**
     * Only one listener is kept. A later call replaces the earlier one.
     */
    fun setCommonBtnClickListener(listener: CommonBtnClickListener) {
        btnClickListener = listener
    }

    interface CommonBtnClickListener {
        fun okBtn()

        fun cancelBtn() {}

        fun closeBtn() {}

        fun dismiss() {}
    }

    /** A listener that answers every button and the dismissal. */
    interface DialogListener : CommonBtnClickListener {
        override fun cancelBtn()

        override fun closeBtn()

        override fun dismiss()
    }
}
