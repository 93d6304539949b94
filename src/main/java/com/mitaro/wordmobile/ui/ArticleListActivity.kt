/*
 * Shows one page of articles as a vertical list and opens a tapped article in ArticleActivity.
 * onCreate sets up the ad view, the list and the title bar, then calls loadData. loadData asks
 * officeEditorApi for up to 15 articles of the global office type under the "文章列表" label and hands
 * them to articleAdapter. Items flagged isNeedVip are opened only through ensureVip, and all other
 * items open directly.
 */
package com.mitaro.wordmobile.ui

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ToastUtils
import com.mitaro.wordmobile.databinding.ActivityArticleListBinding
import com.mitaro.wordmobile.ui.adapter.ArticleAdapter
import com.mitaro.wordmobile.utils.ensureVip
import com.mitaro.wordmobile.utils.globalOfficeType
import com.hjq.bar.OnTitleBarListener
import com.hjq.bar.TitleBar
import com.solneto.xbqsdk.component.recyleview.LinearSpaceDecoration
import com.solneto.xbqsdk.net.officeeditor.OfficeEditorApi
import com.solneto.xbqsdk.net.officeeditor.dto.ArticlesByTypeDto
import com.solneto.xbqsdk.util.coroutine.launch
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * 文章列表
 */
@AndroidEntryPoint
class ArticleListActivity : Hilt_ArticleListActivity<ActivityArticleListBinding>() {

    @Inject
    lateinit var officeEditorApi: OfficeEditorApi

    /**
     * One lazily built instance serves as both the adapter bound in initRecycleView and the target
     * that loadData fills, so both always refer to the same list.
     */
    val articleAdapter: ArticleAdapter by lazy { ArticleAdapter() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding.adview.init("ArticleListActivity", this)
        initRecycleView()
        initEvents()

        // Runs after initRecycleView, so the adapter that receives the data is already attached to
        // the list.
        loadData()
    }

    private fun initEvents() {
        binding.titlebar.setOnTitleBarListener(object : OnTitleBarListener {
            override fun onLeftClick(titleBar: TitleBar) {
                finish()
            }
        })
    }

    private fun initRecycleView() {
        binding.articleList.layoutManager = LinearLayoutManager(this)
        binding.articleList.adapter = articleAdapter
        binding.articleList.addItemDecoration(LinearSpaceDecoration(12f))
        // The position indexes the adapter's current data, so getItem returns the tapped article.
        articleAdapter.setOnItemClickListener { _, _, position ->
            val item = articleAdapter.getItem(position)
            if (item.isNeedVip) {
                // Whether the block runs is decided by ensureVip; the "openArticle" string is
                // passed through as is.
                ensureVip("openArticle") {
                    ArticleActivity.start(item)
                }
            } else {
                ArticleActivity.start(item)
            }
        }
    }

    fun loadData() {
        launch {

            val dto = ArticlesByTypeDto(
                type = globalOfficeType,
                labelName = "文章列表",
                pageSize = 15
            )
            val resp = officeEditorApi.articles_by_type(dto)
            if (resp.success()) {
                // The !! throws if a response reports success but carries null data.
                articleAdapter.setList(resp.data!!)
            } else {
                // On failure the list keeps whatever it showed before, and only the server message
                // is shown.
                ToastUtils.showShort(resp.message)
            }
        }
    }
}
