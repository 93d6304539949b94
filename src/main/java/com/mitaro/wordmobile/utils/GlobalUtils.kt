/*
 * Context and number helpers: a templates folder that is created on demand, and dp-to-pixel
 * conversion through SizeUtils.
 */
package com.mitaro.wordmobile.utils

import android.content.Context
import com.blankj.utilcode.util.SizeUtils
import java.io.File

/**
 * 模版文件的文件夹
 */
fun Context.getMobanDir(): File {
    // Falls back to internal storage when external storage is unavailable, and mkdirs makes sure
    // the folder exists before it is returned.
    return (getExternalFilesDir("moban") ?: File(filesDir, "moban")).also {
        it.mkdirs()
    }
}

fun Int.dp(): Int {
    return SizeUtils.dp2px(this.toFloat())
}

fun Float.dp(): Int {
    return SizeUtils.dp2px(this)
}
