/*
 * A FrameLayout that inflates layout_redpacket_fly into itself on construction and lets callers
 * set the text of its tv_money view.
 */
package com.obraren.game.commongamenew.drama.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.obraren.game.commongamenew.R

class RedpacketFlyView : FrameLayout {
    constructor(context: Context) : super(context) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView()
    }

    private lateinit var moneyView: TextView

    private fun initView() {
        val view: View =
            LayoutInflater.from(context).inflate(R.layout.layout_redpacket_fly, null)
        addView(view)
        moneyView = view.findViewById(R.id.tv_money)
    }

    fun setText(charSequence: CharSequence) {
        // Both constructors run initView, so moneyView is always set before this method can be
        // called.
        moneyView.text = charSequence
    }
}
