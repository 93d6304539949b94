/*
 * Reports the pixel size of the activity's display.
 */
package com.solneto.xbqsdk.util

import android.app.Activity
import android.util.DisplayMetrics

object DpiUtils {

    /**
     * 屏幕分辨率，如 "1080x2400"
     */
    fun getScreenResolution(activity: Activity): String {
        val metrics = DisplayMetrics()
        // getRealMetrics includes the system bars, so the size covers the whole display.
        @Suppress("DEPRECATION")
        activity.windowManager.defaultDisplay.getRealMetrics(metrics)
        return "${metrics.widthPixels}x${metrics.heightPixels}"
    }
}
