/*
 * Converts pixels to dp using the display density.
 */
package com.solneto.xbqad.utils

import android.content.Context

object UIUtils {
    /** Pixels to dp, rounded. */
    fun px2dp(context: Context, px: Int): Int {
        // Adding 0.5 before truncating rounds to the nearest dp: 75 px at density 2.0 gives 38.
        return (px / context.resources.displayMetrics.density + 0.5f).toInt()
    }
}
