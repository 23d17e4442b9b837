package com.branevan.game.utils.util

import android.content.Context

/**
 * Example: 3 dp at density 2.75 is 8.25, plus 0.5 is 8.75, truncated to 8 px.
 */
object DensityUtil {
    /** Converts [dp] to pixels on the context's screen, rounded to the nearest pixel. */
    @JvmStatic
    fun dp2px(context: Context, dp: Int): Int =
        (dp * context.resources.displayMetrics.density + 0.5f).toInt()
}
