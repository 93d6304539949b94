package com.mitaro.wordmobile.ui.excel

import android.webkit.WebView

/**
 * Calls into the editor page; the page answers through the RichEditorCallback it sees as
 * MRichEditor.
 */
class RichEditorAction(private val webView: WebView) {
    fun getHtmlAndDocx(
        callback: RichEditorCallback,
        listener: RichEditorCallback.OnGetHtmlAndDocxListener
    ) {
        // Set before the script runs, so the page's reply finds this listener.
        callback.onGetHtmlAndDocxListener = listener
        webView.evaluateJavascript("getHtmlAndDocx()", null)
    }
}
