/*
 * Adds spacing around grid items: a fixed itemSpace between rows along the scroll axis, edge
 * margins on the outer rows, and cross-axis insets computed per column. Each cell gives up the
 * same total inset, so all cells keep equal size. Row and column come from the adapter position
 * and spanCount, so each item is treated as filling exactly one span. Sizes arrive in dp and are
 * converted to pixels once, in the full constructor; the shorter constructors only choose which
 * margins share a value. reverseLayout swaps which outer row takes which edge margin.
 */
package com.solneto.xbqsdk.component.recyleview

import android.content.res.Resources
import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.RecyclerView
import kotlin.math.ceil

class GridSpaceDecoration() : RecyclerView.ItemDecoration() {
    // 网格布局方向
    private var orientation: Int = RecyclerView.VERTICAL
    // 网格一行（或水平时一列）中的item个数
    private var spanCount: Int = 0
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
     * @param spanCount 网格一行中的item个数
     * @param itemSpaceInDp 每个item之间的间隔（Dp）
     * @param orientation 布局方向 horizontal 或 vertical
     */
    constructor(spanCount: Int, itemSpaceInDp: Float, verticalEdgeMarginInDp: Float = 0f,
                horizontalEdgeMarginInDp: Float = 0f, orientation: Int = RecyclerView.VERTICAL)
    : this(spanCount, itemSpaceInDp, verticalEdgeMarginInDp, verticalEdgeMarginInDp,
        horizontalEdgeMarginInDp, horizontalEdgeMarginInDp, orientation)

    /**
     * @param spanCount 网格一行中的item个数
     * @param itemSpaceInDp 每个item之间的间隔（Dp）
     * @param orientation 布局方向 horizontal 或 vertical
     */
    constructor(spanCount: Int, itemSpaceInDp: Float, edgeMarginInDp: Float, orientation: Int = RecyclerView.VERTICAL)
            : this(spanCount, itemSpaceInDp, edgeMarginInDp, edgeMarginInDp, orientation)

    /**
     * @param spanCount 网格一行中的item个数
     * @param itemSpaceInDp 每个item之间的间隔（Dp）
     * @param orientation 布局方向 horizontal 或 vertical
     */
    constructor(spanCount: Int, itemSpaceInDp: Float, orientation: Int = RecyclerView.VERTICAL)
            : this(spanCount, itemSpaceInDp, 0f, orientation)

    /**
     * @param spanCount 网格一行中的item个数
     * @param itemSpaceInDp 每个item之间的间隔（Dp）
     * @param topEdgeMarginInDp 顶部margin（Dp）
     * @param bottomEdgeMarginInDp 底部margin（Dp）
     * @param leftEdgeMarginInDp 左侧margin（Dp）
     * @param rightEdgeMarginInDp 右侧margin（Dp）
     * @param orientation 布局方向 horizontal 或 vertical
     * @param reverseLayout 是否逆向排列
     */
    constructor(spanCount: Int, itemSpaceInDp: Float, topEdgeMarginInDp: Float = 0f, bottomEdgeMarginInDp: Float = 0f,
                leftEdgeMarginInDp: Float = 0f, rightEdgeMarginInDp: Float = 0f, orientation: Int = RecyclerView.VERTICAL,
                reverseLayout: Boolean = false) : this() {
        this.spanCount = spanCount
        this.itemSpace = dp2px(itemSpaceInDp)
        this.orientation = orientation
        this.topEdgeMargin = dp2px(topEdgeMarginInDp)
        this.bottomEdgeMargin = dp2px(bottomEdgeMarginInDp)
        this.leftEdgeMargin = dp2px(leftEdgeMarginInDp)
        this.rightEdgeMargin = dp2px(rightEdgeMarginInDp)
        this.reverseLayout = reverseLayout
    }

    /**
     * Rounds to the nearest pixel using the system display density, e.g. 3dp at density 2.75 gives
     * 8.25 + 0.5 = 8.75, truncated to 8.
     */
    fun dp2px(dpValue: Float): Int{
        return (dpValue * Resources.getSystem().displayMetrics.density + 0.5f).toInt()
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val pos = parent.getChildAdapterPosition(view)
        val itemCount = state.itemCount
        // Number of rows (columns when horizontal); e.g. 7 items in 3 spans gives 3, so position 6
        // is in the last row. When itemCount does not exceed spanCount, the single row is both
        // first and last and gets both edge margins.
        val lineCount = ceil(itemCount.toDouble() / spanCount).toInt()
        val row = pos / spanCount // 所处的行数
        val column = pos % spanCount // 所在列数
        // Holds the total cross-axis inset each cell carries: the two edges plus spanCount-1 gaps,
        // split evenly. For spanCount 3, edges 12 and itemSpace 8, this is (24 + 16) / 3 ≈ 13.33.
        var width = 0f // 每个item分到的横向（或纵向）间隔总和

        if (orientation == RecyclerView.VERTICAL) {
            width = ((leftEdgeMargin+rightEdgeMargin)+(spanCount-1)*itemSpace).toFloat() / spanCount
        } else if (orientation == RecyclerView.HORIZONTAL) {
            width = ((topEdgeMargin+bottomEdgeMargin)+(spanCount-1)*itemSpace).toFloat() / spanCount
        }

        val isLastRow = (row == lineCount-1)
        val isFirstRow = (row == 0)
        if (orientation == RecyclerView.VERTICAL) {
            // Reverse layout puts row 0 at the bottom, so the last row takes the top edge and the
            // first row the bottom edge.
            if (reverseLayout) {
                outRect.top = 0
                if (isLastRow) {
                    outRect.top = topEdgeMargin
                }
                outRect.bottom = itemSpace
                if (isFirstRow) { // 第一行
                    outRect.bottom = bottomEdgeMargin
                }
                // 每一列的左右margin是根据列号动态计算的
                outRect.left = (leftEdgeMargin + column * (width-leftEdgeMargin-rightEdgeMargin) / (spanCount-1).coerceAtLeast(1)).toInt()
                outRect.right = (width - outRect.left).toInt()
            } else {
                outRect.top = 0
                if (isFirstRow) {
                    outRect.top = topEdgeMargin
                }
                // Space goes only below each row and above the first, so no gap is counted twice.
                outRect.bottom = itemSpace
                if (isLastRow) { // 最后一行
                    outRect.bottom = bottomEdgeMargin
                }
                // 每一列的左右margin是根据列号动态计算的
                outRect.left = (leftEdgeMargin + column * (width-leftEdgeMargin-rightEdgeMargin) / (spanCount-1).coerceAtLeast(1)).toInt()
                outRect.right = (width - outRect.left).toInt()
            }
        } else if (orientation == RecyclerView.HORIZONTAL) {
            // Mirrors the vertical case with the axes swapped: a row index here counts columns
            // along the scroll axis, and the per-slot insets use the top and bottom edge margins.
            if (reverseLayout) {
                outRect.left = 0
                if (isLastRow) {
                    outRect.left = leftEdgeMargin
                }
                outRect.right = itemSpace
                if (isFirstRow) { // 第一行
                    outRect.right = rightEdgeMargin
                }
                // 每一行的上下margin是根据行内序号动态计算的
                outRect.top = (topEdgeMargin + column * (width-topEdgeMargin-bottomEdgeMargin) / (spanCount-1).coerceAtLeast(1)).toInt()
                outRect.bottom = (width - outRect.top).toInt()
            } else {
                outRect.left = 0
                if (isFirstRow) {
                    outRect.left = leftEdgeMargin
                }
                outRect.right = itemSpace
                if (isLastRow) { // 最后一行
                    outRect.right = rightEdgeMargin
                }
                // 每一行的上下margin是根据行内序号动态计算的
                outRect.top = (topEdgeMargin + column * (width-topEdgeMargin-bottomEdgeMargin) / (spanCount-1).coerceAtLeast(1)).toInt()
                outRect.bottom = (width - outRect.top).toInt()
            }
        }
    }
}
