/*
 * A popup with a transparent background and wrap-content size, inflated from layout_turn_guide,
 * that showAt places relative to an anchor view. It dismisses itself five seconds after it is
 * constructed. The timer starts in init, not in showAt, so any delay between creating and showing
 * the popup shortens how long it stays visible.
 */
package com.obraren.game.commongamenew.drama.guide

import android.app.Activity
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.labo.kaji.relativepopupwindow.RelativePopupWindow
import com.branevan.game.utils.util.DensityUtil
import com.obraren.game.commongamenew.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class TurnGuide(val activity: Activity) :
    RelativePopupWindow(activity) {

    /**
     * The main dispatcher makes the delayed dismiss run on the UI thread, which popup calls need.
     */
    private val scope = CoroutineScope(Dispatchers.Main)

    init {
        contentView = LayoutInflater.from(activity).inflate(R.layout.layout_turn_guide, null)
        width = ViewGroup.LayoutParams.WRAP_CONTENT
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // Hide the guide automatically after five seconds
        scope.launch {
            delay(5 * 1000L)
            dismiss()
        }
    }

    fun showAt(anchor: View) {
        // The last argument is an offset of 5 dp, converted to pixels for the current screen
        // density.
        this.showOnAnchor(
            anchor,
            2,
            0,
            0,
            DensityUtil.dp2px(activity, 5)
        )
    }


}
