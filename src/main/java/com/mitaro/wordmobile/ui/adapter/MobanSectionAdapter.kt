/*
 * Shows template groups as section headers and templates as items, with the export and edit
 * buttons routed to the child-click listener. The first time a template is bound, its preview is
 * copied from assets into the external app cache under imgName. Glide then loads the image from
 * that file, so later binds skip the copy.
 */
package com.mitaro.wordmobile.ui.adapter

import com.blankj.utilcode.util.PathUtils
import com.blankj.utilcode.util.ResourceUtils
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseSectionQuickAdapter
import com.chad.library.adapter.base.entity.SectionEntity
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.mitaro.wordmobile.R
import com.mitaro.wordmobile.bean.model.Moban
import com.mitaro.wordmobile.bean.model.MobanGroup
import com.mitaro.wordmobile.databinding.ItemMobanBinding
import com.mitaro.wordmobile.databinding.ItemMobanGroupBinding
import java.io.File

class MobanSectionAdapter : BaseSectionQuickAdapter<SectionEntity, BaseViewHolder>(
    R.layout.item_moban_group
) {

    init {
        //-99: 分组头, -100: 普通条目
        addItemType(SectionEntity.HEADER_TYPE, R.layout.item_moban_group)
        addItemType(SectionEntity.NORMAL_TYPE, R.layout.item_moban)
        addChildClickViewIds(R.id.btnExport)
        addChildClickViewIds(R.id.btnEdit)
    }

    override fun convertHeader(helper: BaseViewHolder, item: SectionEntity) {
        val itemMobanGroupBinding = ItemMobanGroupBinding.bind(helper.itemView)
        // A header that is not a MobanGroup gets an empty title.
        itemMobanGroupBinding.groupTitle.text = (item as? MobanGroup)?.name ?: ""
    }

    override fun convert(holder: BaseViewHolder, item: SectionEntity) {
        // A normal row whose entry is not a Moban is left unbound.
        val moban = item as? Moban ?: return
        val itemMobanBinding = ItemMobanBinding.bind(holder.itemView)
        val cacheFile = File(PathUtils.getExternalAppCachePath(), moban.imgName())
        // The asset copy runs during binding the first time a template is shown. If the cache file
        // is deleted, the next bind copies it again.
        if (!cacheFile.exists()) {
            ResourceUtils.copyFileFromAssets(moban.imgPath(), cacheFile.absolutePath)
        }
        itemMobanBinding.mobanTitle.text = moban.title
        Glide.with(itemMobanBinding.templateImage).load(cacheFile)
            .into(itemMobanBinding.templateImage)
    }
}
