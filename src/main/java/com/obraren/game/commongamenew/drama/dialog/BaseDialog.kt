package com.obraren.game.commongamenew.drama.dialog

import android.app.Activity
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle

/**
 * A dialog on its layout. The layout is set and [initView] runs when the dialog is first shown,
 * after the subclass is built; buttons report to [mPositiveListener] and [mNegativeListener].
 */
abstract class BaseDialog(activity: Activity, private val layoutId: Int, cancelable: Boolean) : Dialog(activity) {
    var mPositiveListener: Runnable? = null
    var mNegativeListener: Runnable? = null

    init {
        // Set at construction, so with false the back key never closes the dialog.
        setCancelable(cancelable)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(layoutId)
        // A transparent window background lets the layout's own shape show instead of the default
        // dialog frame.
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // Runs after setContentView, so findViewById finds the layout's views.
        initView()
    }

    abstract fun initView()

    /** How dark the screen behind the dialog turns, from 0 (clear) to 1 (black). */
    fun setDimAmount(amount: Float) {
        window?.setDimAmount(amount)
    }
}
