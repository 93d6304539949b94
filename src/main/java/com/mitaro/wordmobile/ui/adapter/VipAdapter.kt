/*
 * Binds ProductVO rows for VIP plans, showing the name, a struck-through old price and the current
 * price. One selected product is highlighted through the root view's selected state. The logo
 * follows the row position: the first row and the second row each get their own image, and every
 * later row gets the third. The select overloads replace selectedItem, then redraw the previous
 * row and the new one via notifyData, which matches rows by id.
 */
package com.mitaro.wordmobile.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.mitaro.wordmobile.R
import com.mitaro.wordmobile.databinding.ItemVipBinding
import com.solneto.xbqsdk.net.common.vo.ProductVO
import com.solneto.xbqsdk.util.ext.addDeleteLine

class VipAdapter : BaseQuickAdapter<ProductVO, BaseViewHolder>(R.layout.item_vip) {

    var selectedItem: ProductVO? = null

    override fun convert(holder: BaseViewHolder, item: ProductVO) {
        val itemVipBinding = ItemVipBinding.bind(holder.itemView)
        // getItemPosition looks the row up by item, so the logo tracks the product's place in
        // data.
        val position = getItemPosition(item)
        itemVipBinding.root.isSelected = selectedItem?.id == item.id
        itemVipBinding.title.text = item.name
        itemVipBinding.tvOldPrice.text = "原价: ${item.oldPrice}"
        itemVipBinding.tvOldPrice.addDeleteLine()
        itemVipBinding.tvCurrentPrice.text = "￥${item.price}"
        when (position) {
            0 -> itemVipBinding.vipLogo.setImageResource(R.drawable.ic_vip_logo_1)
            1 -> itemVipBinding.vipLogo.setImageResource(R.drawable.ic_vip_logo_2)
            else -> itemVipBinding.vipLogo.setImageResource(R.drawable.ic_vip_logo_3)
        }
    }

    fun select(product: ProductVO) {
        val old = selectedItem
        selectedItem = product
        if (old != null) {
            notifyData(old)
        }
        notifyData(selectedItem!!)
    }

    fun select(index: Int) {
        val old = selectedItem
        // index must lie within data, because getItem reads that position.
        selectedItem = getItem(index)
        if (old != null) {
            notifyData(old)
        }
        notifyData(selectedItem!!)
    }

    /**
     * 更新数据，会调用[notifyItemChanged]
     */
    private fun notifyData(old: ProductVO) {
        val oldIndex = data.indexOfFirst { (old.id == it.id) }
        if (oldIndex != -1) {
            notifyItemChanged(oldIndex)
        }
    }


    fun selectedIndex(): Int {
        // Returns -1 when nothing is selected or the selected product is no longer in data.
        return data.indexOfFirst { (it.id == selectedItem?.id) }
    }
}
