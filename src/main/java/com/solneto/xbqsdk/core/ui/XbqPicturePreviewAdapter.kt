/*
 * Full-page image viewer. Layout id 0 is never inflated because onCreateDefViewHolder builds a
 * plain ImageView that fills the page. convert then loads each Uri into it with Glide.
 */
package com.solneto.xbqsdk.core.ui

import android.net.Uri
import android.view.ViewGroup
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * 图片预览的 ViewPager2 页面，每页一张图
 */
class XbqPicturePreviewAdapter : BaseQuickAdapter<Uri, BaseViewHolder>(0) {

    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder =
        createBaseViewHolder(ImageView(parent.context).apply {
            // ViewPager2 throws if a page does not match its parent in both directions.
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            // FIT_CENTER shows the whole picture without cropping.
            scaleType = ImageView.ScaleType.FIT_CENTER
        })

    override fun convert(holder: BaseViewHolder, item: Uri) {
        // The item view is always the ImageView built in onCreateDefViewHolder.
        val imageView = holder.itemView as ImageView
        Glide.with(imageView).load(item).into(imageView)
    }
}
