/*
 * Draws a clickable span with no underline and a background that switches between a normal and a
 * pressed color, while keeping the text in the link color. The host TextView must forward touch
 * events to onTouchEvent, which sets the pressed flag only when the press lands on this span. It
 * then redraws the view so updateDrawState picks up the new background, while clicks go to the
 * given listener.
 */
package com.solneto.xbqsdk.core.ui

import android.graphics.Color
import android.text.SpannableString
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.MotionEvent
import android.view.View
import android.widget.TextView

/**
 * 自定义ClickableSpan修改默认行为
 * 1.取消下划线;
 * 2.修改背景颜色;
 * 3.修复点击颜色,不变暗,变白色;
 *
 */
class CustomClickableSpan(
    private val textView: TextView,
    private val normalBackgroundColor: Int = Color.TRANSPARENT,
    private val pressedBackgroundColor: Int = Color.LTGRAY,
    private val onClickListener: View.OnClickListener
) : ClickableSpan() {
    /**
     * Read by updateDrawState and changed only by onTouchEvent.
     */
    private var isPressed = false

    override fun onClick(widget: View) {
        onClickListener.onClick(widget)
    }

    override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)
        ds.isUnderlineText = false

        ds.bgColor = if (isPressed) pressedBackgroundColor else normalBackgroundColor
        //重新修正,点击背景扬色时,不变暗,变白色的问题
        ds.color = ds.linkColor
    }

    fun onTouchEvent(event: MotionEvent) {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                isPressed = isWithinBounds(event)
                textView.invalidate()
            }

            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                isPressed = false
                textView.invalidate()
            }

            else -> {}
        }
    }

    /**
     * Maps the touch y to a line and the touch x to a character offset, then checks whether this
     * exact span covers that offset. It returns false before the view has a layout, and it
     * compares by identity so another CustomClickableSpan at the same offset does not count.
     */
    private fun isWithinBounds(event: MotionEvent): Boolean {
        val x = event.x
        val y = event.y.toInt()

        val layout = textView.layout ?: return false
        val line = layout.getLineForVertical(y)
        val offset = layout.getOffsetForHorizontal(line, x)

        val spans = (textView.text as? SpannableString)?.getSpans(offset, offset, ClickableSpan::class.java)
            ?: emptyArray()

        for (span in spans) {
            if (span === this) {
                return true
            }
        }

        return false
    }
}
