/*
 * Binds OfficeVideo rows to item_dlg_xuanji and keeps one selected video, marking its row through
 * the root view's selected state. The VIP tag is shown only for videos that need VIP. Both select
 * overloads replace selectedVideo, then redraw the previous row and the new one through
 * notifyData, which finds rows by id.
 */
package com.mitaro.wordmobile.ui.adapter

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.mitaro.wordmobile.R
import com.mitaro.wordmobile.databinding.ItemDlgXuanjiBinding
import com.solneto.xbqsdk.net.officeeditor.vo.OfficeVideo

class DlgXuanjiAdapter : BaseQuickAdapter<OfficeVideo, BaseViewHolder>(R.layout.item_dlg_xuanji) {

    var selectedVideo: OfficeVideo? = null

    override fun convert(holder: BaseViewHolder, item: OfficeVideo) {
        val itemDlgXuanjiBinding = ItemDlgXuanjiBinding.bind(holder.itemView)
        // Rebinding is what moves the highlight: select only notifies rows, and this line reads
        // selectedVideo again on each bind.
        itemDlgXuanjiBinding.root.isSelected = selectedVideo?.id == item.id
        itemDlgXuanjiBinding.videoTitle.text = item.title
        itemDlgXuanjiBinding.vipTag.visibility =
            if (item.isNeedVip) {
                View.VISIBLE
            } else {
                View.GONE
            }
    }

    fun select(video: OfficeVideo) {
        val old = selectedVideo
        selectedVideo = video
        if (old != null) {
            notifyData(old)
        }
        notifyData(selectedVideo!!)
    }

    fun select(videoId: Long) {
        // An id that is not in data leaves the current selection and all rows unchanged.
        val video = data.firstOrNull { it.id == videoId } ?: return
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
        // Returns -1 when nothing is selected or the selected id is not in data.
        return data.indexOfFirst { (it.id == selectedVideo?.id) }
    }
}
