/*
 * Shows Moban items with a title and a picture. The picture is copied from assets into the
 * external app cache once, then loaded from there by Glide. The edit and export buttons are
 * registered so the adapter's child-click listener receives their taps.
 */
package com.mitaro.wordmobile.ui.adapter

import com.blankj.utilcode.util.PathUtils
import com.blankj.utilcode.util.ResourceUtils
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.mitaro.wordmobile.R
import com.mitaro.wordmobile.bean.model.Moban
import com.mitaro.wordmobile.databinding.ItemMobanBinding
import java.io.File

class MobanAdapter : BaseQuickAdapter<Moban, BaseViewHolder>(R.layout.item_moban) {

    init {
        // Without this registration, taps on btnEdit and btnExport would not reach the child-click
        // listener.
        addChildClickViewIds(R.id.btnEdit, R.id.btnExport)
    }

    override fun convert(holder: BaseViewHolder, item: Moban) {
        val itemMobanBinding = ItemMobanBinding.bind(holder.itemView)
        val cacheFile = File(PathUtils.getExternalAppCachePath(), item.imgName())
        // An existing cache file is never copied again. A changed asset therefore keeps showing
        // the old copy until the cache file is removed.
        if (!cacheFile.exists()) {
            ResourceUtils.copyFileFromAssets(item.imgPath(), cacheFile.absolutePath)
        }
        itemMobanBinding.mobanTitle.text = item.title
        Glide.with(itemMobanBinding.templateImage).load(cacheFile)
            .into(itemMobanBinding.templateImage)
    }
}
