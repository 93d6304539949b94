/*
 * start() packs the article into a bundle under the key "article" and launches this activity,
 * whose onCreate reads it back under that same key.
 */
package com.mitaro.wordmobile.ui

import android.os.Bundle
import com.blankj.utilcode.util.ActivityUtils
import com.mitaro.wordmobile.databinding.ActivityArticleBinding
import com.hjq.bar.OnTitleBarListener
import com.hjq.bar.TitleBar
import com.solneto.xbqsdk.net.officeeditor.vo.OfficeArticle
import dagger.hilt.android.AndroidEntryPoint

/**
 * Shows one article: its title in the title bar and its HTML content in the web view.
 */
@AndroidEntryPoint
class ArticleActivity : Hilt_ArticleActivity<ActivityArticleBinding>() {
    companion object {
        fun start(article: OfficeArticle) {
            val bundle = Bundle()
            bundle.putParcelable("article", article)
            ActivityUtils.startActivity(bundle, ArticleActivity::class.java)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The !! makes onCreate throw if the activity was started without the article extra, so
        // launch it through start().
        val article = intent.getParcelableExtra<OfficeArticle>("article")!!
        binding.titlebar.setTitle(article.title)
        binding.titlebar.setOnTitleBarListener(object : OnTitleBarListener {
            override fun onLeftClick(titleBar: TitleBar?) {
                finish()
            }
        })
        // Content is passed as a UTF-8 HTML string with no base or history URL.
        binding.webview.loadDataWithBaseURL(null, article.content, "text/html", "utf-8", null)
    }
}
