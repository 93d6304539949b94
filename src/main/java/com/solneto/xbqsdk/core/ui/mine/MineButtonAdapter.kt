/*
 * Button grid adapter. The layout id given to the base class is 0, so onCreateDefViewHolder builds
 * each item as a bare TextView, and convert fills in the title and the icon.
 */
package com.solneto.xbqsdk.core.ui.mine

import android.view.Gravity
import android.view.ViewGroup
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * “我的”页按钮宫格：图标在上、文字在下；条目视图由代码创建
 */
class MineButtonAdapter : BaseQuickAdapter<XbqMineButtonBean, BaseViewHolder>(0) {

    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder =
        createBaseViewHolder(TextView(parent.context).apply {
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            gravity = Gravity.CENTER
            setPadding(0, 24, 0, 24)
        })

    override fun convert(holder: BaseViewHolder, item: XbqMineButtonBean) {
        val textView = holder.itemView as TextView
        textView.text = item.title
        // Puts the drawable in the top slot at its intrinsic size; an iconRes of 0 leaves the item
        // with no icon.
        textView.setCompoundDrawablesWithIntrinsicBounds(0, item.iconRes, 0, 0)
    }
}
