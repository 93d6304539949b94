/*
 * Shows a page with an ad view and a title bar whose back button closes it. Below them, a WebView
 * with JavaScript enabled displays the bundled asset page shortcut.html.
 */
package com.mitaro.wordmobile.ui

import android.annotation.SuppressLint
import android.os.Bundle
import com.mitaro.wordmobile.databinding.ActivityShortcutBinding
import com.hjq.bar.OnTitleBarListener
import com.hjq.bar.TitleBar
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ShortcutActivity : Hilt_ShortcutActivity<ActivityShortcutBinding>() {
    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.adview.init("shortcutactivity", this)
        binding.titlebar.setOnTitleBarListener(object : OnTitleBarListener {
            override fun onLeftClick(titleBar: TitleBar?) {
                super.onLeftClick(titleBar)
                finish()
            }
        })
        // JavaScript is switched on before loadUrl, so scripts in the asset page run on first
        // load.
        binding.webview.settings.javaScriptEnabled = true
        binding.webview.loadUrl("file:////android_asset/shortcut.html")
    }
}
