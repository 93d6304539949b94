/*
 * Adds spacing around items of a single-line list. Every item gets the cross-axis edge margins and
 * the gap after each item is itemSpace. Only the first and last adapter positions use the
 * scroll-axis edge margins instead. Sizes are dp converted to pixels by dp2px once, in the full
 * constructor; the shorter constructors reuse one margin for both sides of an axis or for all
 * four. reverseLayout swaps which end of the list the first and last positions sit at.
 */
package com.solneto.xbqsdk.component.recyleview

import android.content.res.Resources
import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.RecyclerView

class LinearSpaceDecoration() : RecyclerView.ItemDecoration() {
    // 线性布局方向
    private var orientation: Int = RecyclerView.VERTICAL
    // 每个item之间的间隔（px）
    private var itemSpace: Int = 0
    // 顶部的padding值（px）
    private var topEdgeMargin: Int = 0
    // 底部的padding值（px）
    private var bottomEdgeMargin: Int = 0
    // 左侧的padding值（px）
    private var leftEdgeMargin: Int = 0
    // 右侧的padding值（px）
    private var rightEdgeMargin: Int = 0
    // 是否顺序翻转（RecyclerView布局时也是顺序翻转的，只是向左或向上）
    private var reverseLayout: Boolean = false

    /**
     * @param itemSpaceInDp 每个item之间的间隔（Dp）
     * @param verticalEdgeMarginInDp 顶部和底部的填充
     * @param horizontalEdgeMarginInDp 左侧和右侧的填充
     * @param orientation 布局方向 horizontal 或 vertical
     */
    constructor(itemSpaceInDp: Float, verticalEdgeMarginInDp: Float, horizontalEdgeMarginInDp: Float, orientation: Int = RecyclerView.VERTICAL)
            : this(itemSpaceInDp, verticalEdgeMarginInDp, verticalEdgeMarginInDp, horizontalEdgeMarginInDp, horizontalEdgeMarginInDp, orientation)

    /**
     * @param itemSpaceInDp 每个item之间的间隔（Dp）
     * @param edgeMarginInDp 四周的填充
     * @param orientation 布局方向 horizontal 或 vertical
     */
    constructor(itemSpaceInDp: Float, edgeMarginInDp: Float, orientation: Int = RecyclerView.VERTICAL)
            : this(itemSpaceInDp, edgeMarginInDp, edgeMarginInDp, orientation)

    /**
     * @param itemSpaceInDp 每个item之间的间隔（Dp）
     * @param orientation 布局方向 horizontal 或 vertical
     */
    constructor(itemSpaceInDp: Float, orientation: Int = RecyclerView.VERTICAL) : this(itemSpaceInDp, 0f, orientation)

    /**
     * @param itemSpaceInDp 每个item之间的间隔（Dp）
     * @param topEdgeMarginInDp 顶部margin（Dp）
     * @param bottomEdgeMarginInDp 底部margin（Dp）
     * @param leftEdgeMarginInDp 左侧margin（Dp）
     * @param rightEdgeMarginInDp 右侧margin（Dp）
     * @param orientation 布局方向 horizontal 或 vertical
     * @param reverseLayout 是否逆向排列
     */
    constructor(itemSpaceInDp: Float, topEdgeMarginInDp: Float = 0f, bottomEdgeMarginInDp: Float = 0f,
                leftEdgeMarginInDp: Float = 0f, rightEdgeMarginInDp: Float = 0f, orientation: Int = RecyclerView.VERTICAL,
                reverseLayout: Boolean = false) : this() {
        this.itemSpace = dp2px(itemSpaceInDp)
        this.orientation = orientation
        this.topEdgeMargin = dp2px(topEdgeMarginInDp)
        this.bottomEdgeMargin = dp2px(bottomEdgeMarginInDp)
        this.leftEdgeMargin = dp2px(leftEdgeMarginInDp)
        this.rightEdgeMargin = dp2px(rightEdgeMarginInDp)
        this.reverseLayout = reverseLayout
    }

    /**
     * Rounds to the nearest pixel with the system display density, e.g. 10dp at density 1.5 gives
     * 15 + 0.5 = 15.5, truncated to 15.
     */
    fun dp2px(dpValue: Float): Int{
        return (dpValue * Resources.getSystem().displayMetrics.density + 0.5f).toInt()
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // The adapter position, compared with state.itemCount to find the two ends of the list.
        val pos = parent.getChildAdapterPosition(view)
        val itemCount = state.itemCount

        // An orientation value other than VERTICAL or HORIZONTAL matches no branch and sets no
        // offsets.
        when (orientation) {
            RecyclerView.VERTICAL -> {
                // In reverse, the last position is drawn at the top, so it takes topEdgeMargin,
                // while position 0 at the bottom takes bottomEdgeMargin.
                if (reverseLayout) {
                    outRect.left = leftEdgeMargin
                    outRect.right = rightEdgeMargin
                    outRect.top = 0
                    // 首尾项使用边缘margin，其余项之间用itemSpace
                    if (pos==itemCount-1) {
                        outRect.top = topEdgeMargin
                    }
                    outRect.bottom = itemSpace
                    if (pos==0) { // 第一项
                        outRect.bottom = bottomEdgeMargin
                    }
                } else {
                    outRect.left = leftEdgeMargin;
                    outRect.right = rightEdgeMargin;
                    // Space goes only below each item, so a gap is never doubled. For example, 3
                    // items with itemSpace 8 and top and bottom margins of 16 give item 0 top
                    // 16/bottom 8, item 1 0/8 and item 2 0/16. A single item matches both checks
                    // and gets both edge margins.
                    outRect.top = 0
                    // 首尾项使用边缘margin，其余项之间用itemSpace
                    if (pos == 0){
                        outRect.top = topEdgeMargin
                    }
                    outRect.bottom = itemSpace
                    if (pos == itemCount - 1){ // 最后一项
                        outRect.bottom = bottomEdgeMargin
                    }
                }
            }
            RecyclerView.HORIZONTAL -> {
                // A reversed horizontal list starts from the right, so position 0 gets
                // rightEdgeMargin and the last position gets leftEdgeMargin.
                if (reverseLayout) {
                    outRect.top = topEdgeMargin
                    outRect.bottom = bottomEdgeMargin;
                    outRect.left = 0;
                    // 首尾项使用边缘margin，其余项之间用itemSpace
                    if (pos==itemCount-1) {
                        outRect.left = leftEdgeMargin;
                    }
                    outRect.right = itemSpace;
                    if (pos==0) { // 第一项
                        outRect.right = rightEdgeMargin;
                    }
                } else {
                    // Top and bottom margins apply to every item. Along the row, only the first
                    // item gets leftEdgeMargin, and every item but the last is followed by
                    // itemSpace.
                    outRect.top = topEdgeMargin
                    outRect.bottom = bottomEdgeMargin;
                    outRect.left = 0;
                    // 首尾项使用边缘margin，其余项之间用itemSpace
                    if (pos==0) {
                        outRect.left = leftEdgeMargin;
                    }
                    outRect.right = itemSpace;
                    if (pos==itemCount-1) { // 最后一项
                        outRect.right = rightEdgeMargin;
                    }
                }
            }
        }
    }
}
