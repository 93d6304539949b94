/*
 * Adds a strike-through to a TextView and keeps its other paint flags.
 */
package com.solneto.xbqsdk.util.ext

import android.graphics.Paint
import android.widget.TextView

/**
 * 给文字加删除线（如原价）
 */
fun TextView.addDeleteLine() {
    paintFlags = paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
}
