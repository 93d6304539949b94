/*
 * Click listeners that time taps with SystemClock.elapsedRealtime, which wall-clock changes don't
 * move. Each call replaces the view's current click listener and keeps its state in variables
 * captured by the new lambda.
 */
package com.solneto.xbqsdk.util.click

import android.os.SystemClock
import android.view.View

/**
 * 防抖点击：同一个 View 在 intervalMillis 内的重复点击被忽略
 */
fun View.onDebouncedClick(intervalMillis: Long = 500L, action: (View) -> Unit) {
    // Starting at -intervalMillis makes the first click always pass, because now is never
    // negative.
    var lastClickTime = -intervalMillis
    setOnClickListener {
        val now = SystemClock.elapsedRealtime()
        if (now - lastClickTime >= intervalMillis) {
            lastClickTime = now
            action(it)
        }
    }
}

/**
 * 2 秒内连续点击 5 次后执行 action
 */
fun View.fiveClick(action: () -> Unit) {
    var count = 0
    var firstClickTime = 0L
    setOnClickListener {
        val now = SystemClock.elapsedRealtime()
        if (count == 0 || now - firstClickTime > 2000L) {
            count = 0
            firstClickTime = now
        }
        if (++count == 5) {
            count = 0
            action()
        }
    }
}
