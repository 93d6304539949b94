/*
 * Shows a web page in a WebView screen whose title bar text and link handling come from Intent
 * extras. Companion factories build those Intents, either for fixed policy pages or for any URL.
 * onCreate sets up the WebView only when a "url" extra exists; without it the screen shows just
 * the title bar. The WebViewClient reads the shouldOverrideUrlLoading field each time a link is
 * followed. The Chrome client puts the page's title in the title bar only when no "title" extra
 * was given.
 */
package com.solneto.xbqsdk.core.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

import com.solneto.xbqsdk.XbqSdk
import com.solneto.xbqsdk.component.activity.VBActivity
import com.solneto.xbqsdk.core.ext.getCollectedListUrl
import com.solneto.xbqsdk.core.ext.getPrivacyUrl
import com.solneto.xbqsdk.core.ext.getSdkShareListUrl
import com.solneto.xbqsdk.core.ext.getUserAgreementUrl
import com.solneto.xbqsdk.core.ext.getVipAgreementUrl
import com.solneto.xbqsdk.databinding.XbqActivityWebviewBinding

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
open class XbqWebviewActivity : Hilt_XbqWebviewActivity<XbqActivityWebviewBinding>() {
    /**
     * Returned as-is from the WebViewClient. True makes the WebView cancel every link navigation
     * inside the page, and false lets those links load. It is set from the Intent in onCreate.
     */
    var shouldOverrideUrlLoading = false

    /**
     * Null when the launcher passed no "title" extra, and that null is what lets onReceivedTitle
     * show the page's own title instead.
     */
    val title: String? by lazy { intent.getStringExtra("title") }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        intent.getStringExtra("url")?.let {
            binding.webview.settings.javaScriptEnabled = true
            binding.webview.webViewClient = object : WebViewClient() {
                override fun shouldOverrideUrlLoading(
                    view: WebView?,
                    request: WebResourceRequest?
                ): Boolean {
                    // The field is read on each navigation rather than captured here. The value
                    // assigned after loadUrl below still applies, because navigation callbacks run
                    // later on the main thread.
                    return shouldOverrideUrlLoading
                }
            }
            binding.webview.webChromeClient = object : WebChromeClient() {
                override fun onReceivedTitle(view: WebView?, receivedTitle: String?) {
                    super.onReceivedTitle(view, receivedTitle)
                    // Only show the page's own title when no title was passed in and it isn't a bare URL
                    if (title == null && receivedTitle != null) {
                        if (!receivedTitle.startsWith("http")) {
                            binding.titlebar.setTitle(receivedTitle)
                        }
                    }
                }
            }
            binding.webview.loadUrl(it)
        }
        shouldOverrideUrlLoading = intent.getBooleanExtra("shouldOverrideUrlLoading", false)

        title?.let {
            binding.titlebar.setTitle(it)
        }
        binding.titlebar.setNavigationOnClickListener {
            finish()
        }
    }

    companion object {
        /**
         * Each fixed-page factory pairs a constant title with a URL from the ext getters. It
         * leaves shouldOverrideUrlLoading unset, so it defaults to false and links inside those
         * pages load normally.
         */
        fun newPrivacyIntent(context: Context) = Intent(context, XbqWebviewActivity::class.java)
            .putExtra("title", "隐私政策")
            .putExtra("url", getPrivacyUrl())

        fun newUserAgreementIntent(context: Context) =
            Intent(context, XbqWebviewActivity::class.java)
                .putExtra("title", "用户协议")
                .putExtra("url", getUserAgreementUrl())

        fun newVipAgreementIntent(context: Context) =
            Intent(context, XbqWebviewActivity::class.java)
                .putExtra("title", "会员服务协议")
                .putExtra("url", getVipAgreementUrl())

        fun newCollectedListIntent(context: Context) =
            Intent(context, XbqWebviewActivity::class.java)
                .putExtra("title", "已收集个人信息清单")
                .putExtra("url", getCollectedListUrl())

        fun newSdkShareListIntent(context: Context) =
            Intent(context, XbqWebviewActivity::class.java)
                .putExtra("title", "SDK共享清单")
                .putExtra("url", getSdkShareListUrl())

        /**
         * Starts the screen from the SDK's application object rather than from an Activity.
         * Android requires FLAG_ACTIVITY_NEW_TASK when an Activity is started from a non-Activity
         * Context, which is why the flag is set.
         */
        fun startWebUrl(title: String, url: String, shouldOverrideUrlLoading: Boolean) {
            val intent = Intent(XbqSdk.app, XbqWebviewActivity::class.java)
                .putExtra("title", title)
                .putExtra("url", url)
                .putExtra("shouldOverrideUrlLoading", shouldOverrideUrlLoading)
                .apply {
                    flags = Intent.FLAG_ACTIVITY_NEW_TASK
                }
            XbqSdk.app.startActivity(intent)
        }
    }
}
