/*
 * Binds OfficeArticle rows to item_article, showing the title, the tag name and a thumbnail that
 * Glide loads from the thumbnail string parsed as a Uri. The selection is held as an OfficeVideo
 * and matched to rows only by id. select stores the new selection, then asks notifyData to redraw
 * the previous row and the new one. selectedIndex reports where the selection sits in data.
 */
package com.mitaro.wordmobile.ui.adapter

import android.net.Uri
import com.blankj.utilcode.constant.TimeConstants
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.mitaro.wordmobile.R
import com.mitaro.wordmobile.databinding.ItemArticleBinding
import com.solneto.xbqsdk.net.officeeditor.vo.OfficeArticle
import com.solneto.xbqsdk.net.officeeditor.vo.OfficeVideo
import kotlin.random.Random

class ArticleAdapter : BaseQuickAdapter<OfficeArticle, BaseViewHolder>(R.layout.item_article) {

    var selectedVideo: OfficeVideo? = null

    override fun convert(holder: BaseViewHolder, item: OfficeArticle) {
        val itemArticleBinding = ItemArticleBinding.bind(holder.itemView)
        itemArticleBinding.videoTitle.text = item.title
        //模拟学习人数，由包名和id决定
        val random: Random by lazy { Random("${context.packageName}${item.id}".hashCode()) }
        val day = (System.currentTimeMillis() / TimeConstants.DAY)
        val count = random.nextInt(1000, 1_000_000) + day//每1天变化一次
        itemArticleBinding.videoDesc.text = item.tagName
        Glide.with(context).load(Uri.parse(item.thumbnail)).into(itemArticleBinding.videoImage)
    }

    fun select(video: OfficeVideo) {
        val old = selectedVideo
        selectedVideo = video
        if (old != null) {
            notifyData(old)
        }
        notifyData(selectedVideo!!)
    }

    /**
     * 更新数据，会调用[notifyItemChanged]
     */
    private fun notifyData(old: OfficeVideo) {
        val oldIndex = data.indexOfFirst { (old.id == it.id) }
        if (oldIndex != -1) {
            notifyItemChanged(oldIndex)
        }
    }


    fun selectedIndex(): Int {
        return data.indexOfFirst { (it.id == selectedVideo?.id) }
    }
}
