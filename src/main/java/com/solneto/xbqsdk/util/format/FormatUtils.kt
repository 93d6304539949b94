/*
 * Turns raw numbers into short display strings: byte counts into B, KB, MB or GB, counts into 万
 * units, and millisecond timestamps into date-time text in the device locale.
 */
package com.solneto.xbqsdk.util.format

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object FormatUtils {

    /**
     * 文件大小，如 "512B"、"1.50KB"、"2.30MB"、"1.00GB"
     */
    fun formatFileSize(size: Long): String = when {
        // Below 1024 the bytes show unscaled with no decimals, e.g. 512 gives "512B".
        size < 1024 -> "${size}B"
        // Locale.US keeps the decimal point a dot whatever the device locale, e.g. 1536 / 1024.0 =
        // 1.5 gives "1.50KB".
        size < 1024 * 1024 -> String.format(Locale.US, "%.2fKB", size / 1024.0)
        size < 1024 * 1024 * 1024 -> String.format(Locale.US, "%.2fMB", size / (1024.0 * 1024))
        else -> String.format(Locale.US, "%.2fGB", size / (1024.0 * 1024 * 1024))
    }

    /**
     * 人数等计数，万以上显示为 "12.3万"
     */
    fun formatCount(count: Long): String =
        if (count < 10000) count.toString() else String.format(Locale.US, "%.1f万", count / 10000.0)

    /**
     * 毫秒时间戳格式化为 "yyyy-MM-dd HH:mm"
     */
    fun formatYMDHM(time: Long): String = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()).format(Date(time))
}
