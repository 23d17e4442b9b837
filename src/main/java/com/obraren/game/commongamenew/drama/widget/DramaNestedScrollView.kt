/*
 * A NestedScrollView that calls a single optional listener each time stopNestedScroll runs, after
 * the superclass has handled the call. Setting a new listener replaces the old one.
 */
package com.obraren.game.commongamenew.drama.widget

import android.content.Context
import android.util.AttributeSet
import androidx.core.widget.NestedScrollView

class DramaNestedScrollView : NestedScrollView {

    constructor(context: Context) : super(context)

    constructor(
        context: Context,
        attrs: AttributeSet?,
    ) : super(context, attrs)


    interface ScrollStateChangeListener {
        //停止滚动
        fun onScrollStopped()
    }

    private var mScrollStateChangeListener: ScrollStateChangeListener? = null

    fun setScrollListener(scrollStateChangeListener: ScrollStateChangeListener) {
        this.mScrollStateChangeListener = scrollStateChangeListener
    }


    override fun stopNestedScroll() {
        super.stopNestedScroll()
        // The listener is optional, so nothing happens until setScrollListener has been called.
        mScrollStateChangeListener?.onScrollStopped()
    }


}
