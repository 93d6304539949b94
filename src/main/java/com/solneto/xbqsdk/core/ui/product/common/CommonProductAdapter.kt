/*
 * Single-choice product list that stores the choice as a position. convert highlights the row
 * whose position equals selectedIndex. setSelectedIndex changes it and redraws every row, and
 * getSelectedItem looks the position up in the current data.
 */
package com.solneto.xbqsdk.core.ui.product.common

import android.graphics.Color
import android.view.ViewGroup
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.solneto.xbqsdk.net.common.vo.ProductVO

/**
 * 通用商品列表，单选；条目视图由代码创建
 */
class CommonProductAdapter : BaseQuickAdapter<ProductVO, BaseViewHolder>(0) {

    /**
     * -1 means nothing is chosen. getOrNull returns null for it, as it does for any index past the
     * end of the data.
     */
    private var selectedIndex = -1

    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder =
        createBaseViewHolder(TextView(parent.context).apply {
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            setPadding(32, 32, 32, 32)
        })

    override fun convert(holder: BaseViewHolder, item: ProductVO) {
        val textView = holder.itemView as TextView
        textView.text = "${item.name}    ￥${item.price}"
        // Position comes from looking the item up in the data, so the highlight follows the index
        // rather than the product if the list changes.
        textView.isSelected = getItemPosition(item) == selectedIndex
        textView.setBackgroundColor(if (textView.isSelected) Color.parseColor("#FFF1D6") else Color.TRANSPARENT)
    }

    fun setSelectedIndex(index: Int) {
        selectedIndex = index
        notifyDataSetChanged()
    }

    fun getSelectedItem(): ProductVO? = data.getOrNull(selectedIndex)
}
