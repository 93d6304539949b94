/*
 * Shows each OfficeVideo's title, plus a VIP tag when isNeedVip is set, and highlights one
 * selected video through the row root's selected state. select moves the selection and redraws
 * only the old and new rows, which are found by id, the same key selectedIndex uses.
 */
package com.mitaro.wordmobile.ui.adapter

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.mitaro.wordmobile.R
import com.mitaro.wordmobile.databinding.ItemXuanjiBinding
import com.solneto.xbqsdk.net.officeeditor.vo.OfficeVideo

class XuanjiAdapter : BaseQuickAdapter<OfficeVideo, BaseViewHolder>(R.layout.item_xuanji) {

    var selectedVideo: OfficeVideo? = null

    override fun convert(holder: BaseViewHolder, item: OfficeVideo) {
        val binding = ItemXuanjiBinding.bind(holder.itemView)
        binding.root.isSelected = (selectedVideo?.id == item.id)

        binding.videoTitle.text = item.title
        binding.vipTag.visibility = if (item.isNeedVip) View.VISIBLE else View.GONE
    }

    fun select(video: OfficeVideo) {
        val old = selectedVideo
        selectedVideo = video
        // The first selection has no earlier row to clear, so only the new row is redrawn.
        if (old != null) {
            notifyData(old)
        }
        notifyData(video)
    }

    private fun notifyData(old: OfficeVideo) {
        val index: Int = data.indexOfFirst {
            it.id == old.id
        }

        if (index != -1) {
            notifyItemChanged(index)
        }
    }

    /**
     * Returns -1 when the selected video's id matches no row in the current data.
     */
    fun selectedIndex(): Int {
        return data.indexOfFirst {
            it.id == selectedVideo?.id
        }
    }

}
