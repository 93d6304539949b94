/*
 * Single-choice VIP product list that keeps the chosen product itself rather than its position.
 * convert highlights each row whose id matches it, and select picks by position and redraws every
 * row.
 */
package com.solneto.xbqsdk.core.ui.product.vip

import android.graphics.Color
import android.view.Gravity
import android.view.ViewGroup
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.solneto.xbqsdk.net.common.vo.ProductVO

/**
 * 会员商品列表，单选；条目视图由代码创建
 */
class XbqVipAdapter : BaseQuickAdapter<ProductVO, BaseViewHolder>(0) {

    var selectedItem: ProductVO? = null

    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder =
        createBaseViewHolder(TextView(parent.context).apply {
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            gravity = Gravity.CENTER
            setPadding(16, 32, 16, 32)
        })

    override fun convert(holder: BaseViewHolder, item: ProductVO) {
        val textView = holder.itemView as TextView
        textView.text = "${item.name}\n￥${item.price}"
        // Matches on id, so the highlight stays with the product if the list is reordered or
        // reloaded with the same ids.
        textView.isSelected = selectedItem?.id == item.id
        textView.setBackgroundColor(if (textView.isSelected) Color.parseColor("#FFF1D6") else Color.TRANSPARENT)
    }

    fun select(position: Int) {
        selectedItem = getItem(position)
        // Redraws the whole list, because both the old and the new selection need rebinding.
        notifyDataSetChanged()
    }
}
