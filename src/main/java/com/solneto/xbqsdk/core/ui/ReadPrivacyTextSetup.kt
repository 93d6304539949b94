/*
 * Fills a TextView with a fixed consent sentence whose two bracketed titles are clickable spans,
 * each opening the page built by an XbqSdk intent factory. LinkMovementMethod routes taps to the
 * spans' onClick, while a touch listener feeds press events to both spans so each can highlight
 * itself.
 */
package com.solneto.xbqsdk.core.ui

import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.view.MotionEvent
import android.widget.TextView

import com.solneto.xbqsdk.XbqSdk

/**
 * 设置隐私政策,用户协议文字
 *
 */
class ReadPrivacyTextSetup(val textView: TextView) {

    fun setup() {
        val context = textView.context
        val content = "已阅读并同意《用户协议》及《隐私政策》"
        val contentUserProtocol = "《用户协议》"
        // The prefix 已阅读并同意 is 6 characters, so 《用户协议》 covers offsets 6 to 12, and 《隐私政策》, after
        // 及, covers 13 to 19.
        val userProtocolStart = content.indexOf(contentUserProtocol)
        val userProtocolClick = CustomClickableSpan(textView,
            onClickListener = {
                context.startActivity(XbqSdk.userAgreementIntentFactory(context))
            })
        val contentPrivacy = "《隐私政策》"
        val privacyStart = content.indexOf(contentPrivacy)
        val privacyClick = CustomClickableSpan(
            textView,
            onClickListener = {
                context.startActivity(XbqSdk.privacyIntentFactory(context))
            },
        )
        val sp = SpannableString(content)
        val spanFlags = SpannableString.SPAN_INCLUSIVE_INCLUSIVE
        sp.setSpan(userProtocolClick, userProtocolStart, userProtocolStart + contentUserProtocol.length, spanFlags)
        sp.setSpan(privacyClick, privacyStart, privacyStart + contentPrivacy.length, spanFlags)
        textView.text = sp
        textView.movementMethod = LinkMovementMethod.getInstance()
        // Both spans get every forwarded event and each checks the touch position itself, so only
        // the touched one turns pressed. Returning false leaves the event unconsumed, so the
        // movement method still receives it and fires the click.
        textView.setOnTouchListener { view, motionEvent ->
            /**
             * 安卓的ClickableSpan,点击按下时,没有背景色,点击松开时才有背景色,正常体验应该是点击按下时就有背景色
             * 自定义ClickableSpan修改默认行为
             * 1.取消下划线;
             * 2.修改背景颜色;
             * 3.修复点击颜色,不变暗,变白色;
             *
             */
            when (motionEvent.action) {
                // MOVE is not forwarded, so dragging off a span keeps it highlighted until UP or
                // CANCEL.
                MotionEvent.ACTION_DOWN,
                MotionEvent.ACTION_UP,
                MotionEvent.ACTION_CANCEL -> {
                    privacyClick.onTouchEvent(motionEvent)
                    userProtocolClick.onTouchEvent(motionEvent)
                }
            }
            false
        }
    }

}
