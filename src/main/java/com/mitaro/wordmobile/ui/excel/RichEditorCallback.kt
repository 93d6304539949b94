package com.mitaro.wordmobile.ui.excel

import android.webkit.JavascriptInterface

/**
 * The object the editor page (assets/excel/index2.html) reaches as window.MRichEditor: it hands the
 * page its seed data and takes back the page's HTML and .xlsx data URL.
 */
class RichEditorCallback {
    private var html: String? = null
    private var fileBase64: String? = null
    /**
     * Replaced by each request; only the latest listener receives the page's reply.
     */
    var onGetHtmlAndDocxListener: OnGetHtmlAndDocxListener? = null

    fun setData(html: String?) {
        this.html = html
    }

    fun setFileBase64(base64: String?) {
        fileBase64 = base64
    }

    /** The saved HTML of the sheet, or null for a new one. */
    @JavascriptInterface
    fun getData(): String? = html

    /** The .xlsx to open, Base64 encoded, or null. */
    @JavascriptInterface
    fun getFileBase64(): String? = fileBase64

    /** Called by the page's getHtmlAndDocx() with its HTML and the sheet as an .xlsx data URL. */
    @JavascriptInterface
    fun returnHtmlAndDocx(html: String?, docxBase64: String?) {
        // JavascriptInterface calls arrive on WebView's background bridge thread, so the listener
        // must switch to the main thread before touching views.
        onGetHtmlAndDocxListener?.getHtmlAndDocx(html, docxBase64)
    }

    interface OnGetHtmlAndDocxListener {
        fun getHtmlAndDocx(html: String?, docxBase64: String?)
    }
}
