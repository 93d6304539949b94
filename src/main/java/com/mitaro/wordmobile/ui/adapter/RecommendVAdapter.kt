/*
 * Binds recommended OfficeVideo rows to item_recommend_video with a title, a Glide thumbnail and a
 * simulated learner count.
 */
package com.mitaro.wordmobile.ui.adapter

import android.net.Uri
import com.blankj.utilcode.constant.TimeConstants
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.mitaro.wordmobile.R
import com.mitaro.wordmobile.databinding.ItemRecommendVideoBinding
import com.solneto.xbqsdk.net.officeeditor.vo.OfficeVideo
import com.solneto.xbqsdk.util.format.FormatUtils
import kotlin.random.Random

class RecommendVAdapter : BaseQuickAdapter<OfficeVideo, BaseViewHolder>(R.layout.item_recommend_video) {

    override fun convert(holder: BaseViewHolder, item: OfficeVideo) {
        val itemRecommendVideoBinding = ItemRecommendVideoBinding.bind(holder.itemView)
        itemRecommendVideoBinding.videoTitle.text = item.title
        //模拟学习人数，由包名和id决定
        val random: Random by lazy { Random("${context.packageName}${item.id}".hashCode()) }
        val day = (System.currentTimeMillis() / TimeConstants.DAY)
        val count = random.nextInt(1000, 1_000_000) + day//每1天变化一次
        itemRecommendVideoBinding.videoDesc.text = "${FormatUtils.formatCount(count)}人学习过"
        Glide.with(context).load(Uri.parse(item.thumbnail))
            .into(itemRecommendVideoBinding.videoImage)
    }
}
