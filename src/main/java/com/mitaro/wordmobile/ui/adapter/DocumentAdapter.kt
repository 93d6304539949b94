/*
 * Shows each ExcelBean row in item_document. The title goes into tvTitle, and the text from
 * createTimeStr goes into tvDescription.
 */
package com.mitaro.wordmobile.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.mitaro.wordmobile.R
import com.mitaro.wordmobile.databinding.ItemDocumentBinding
import com.mitaro.wordmobile.db.entity.ExcelBean

class DocumentAdapter : BaseQuickAdapter<ExcelBean, BaseViewHolder>(R.layout.item_document) {

    override fun convert(holder: BaseViewHolder, item: ExcelBean) {
        // bind looks up the child views again on every convert, including for a recycled item
        // view.
        val itemDocumentBinding = ItemDocumentBinding.bind(holder.itemView)
        itemDocumentBinding.tvTitle.text = item.title
        itemDocumentBinding.tvDescription.text = item.createTimeStr()
    }
}
