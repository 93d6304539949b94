/*
 * Lays out every adapter item in wrapping lines. In vertical mode, items run across and start a
 * new row when the next one would pass the RecyclerView's width. In horizontal mode, they run down
 * and start a new column at its height. onLayoutChildren measures all items in position order and
 * stores each margin-inclusive frame in childFrames, keyed by position, and layoutItems then
 * applies those frames to the attached children.
 */
package com.solneto.xbqsdk.component.layoutmanager

import android.graphics.Rect
import android.util.SparseArray
import android.view.View

import androidx.recyclerview.widget.RecyclerView

class FlowLayoutManager(
    private var horizontalSpacing: Int = 0, // 子项水平间距
    private var verticalSpacing: Int = 0,  // 子项竖直间距
    private var isRtl: Boolean = false,    // 是否从右到左排列（从右到左逆着来）
    private var orientation: Int = RecyclerView.VERTICAL // 排列方向
) : RecyclerView.LayoutManager() {

    /**
     * Frame of each item in parent coordinates, keyed by adapter position; existing Rect objects
     * are reused on each layout pass.
     */
    private val childFrames = SparseArray<Rect>()

    override fun generateDefaultLayoutParams(): RecyclerView.LayoutParams {
        return RecyclerView.LayoutParams(RecyclerView.LayoutParams.WRAP_CONTENT, RecyclerView.LayoutParams.WRAP_CONTENT)
    }

    override fun onLayoutChildren(recycler: RecyclerView.Recycler, state: RecyclerView.State) {
        if (itemCount == 0) {
            detachAndScrapAttachedViews(recycler)
            return
        }

        // Each pass rebinds all items from scratch, so views are scrapped first and
        // getViewForPosition can hand them back.
        detachAndScrapAttachedViews(recycler)

        var offsetX = 0
        var offsetY = 0
        var maxLineWidth = 0
        var maxLineHeight = 0
        var maxWidth = 0
        var maxHeight = 0

        for (i in 0 until itemCount) {
            val view = recycler.getViewForPosition(i)
            addView(view)
            measureChildWithMargins(view, 0, 0)

            // Sizes and frames include the item's layout margins.
            val lp = view.layoutParams as RecyclerView.LayoutParams
            val childWidth = getDecoratedMeasuredWidth(view) + lp.leftMargin + lp.rightMargin
            val childHeight = getDecoratedMeasuredHeight(view) + lp.topMargin + lp.bottomMargin

            if (orientation == RecyclerView.VERTICAL) {
                // The wrap test ignores trailing spacing: with width 300, items 120 wide and
                // spacing 10, the second item ends at 250 and offsetX becomes 260, so the third
                // (260 + 120 = 380 > 300) starts a new row at offsetY + tallest height +
                // verticalSpacing.
                if (offsetX + childWidth > width) {
                    offsetX = 0
                    offsetY += maxLineHeight + verticalSpacing
                    maxLineHeight = 0
                }
            } else {
                if (offsetY + childHeight > height) {
                    offsetY = 0
                    offsetX += maxLineWidth + horizontalSpacing
                    maxLineWidth = 0
                }
            }

            val frame = childFrames[i] ?: Rect()
            // In RTL, offsetX is measured from the right edge, so the first item in a row has its
            // right side at width.
            if (isRtl) {
                frame.right = width - offsetX;
                frame.left = frame.right - childWidth
            } else {
                frame.left = offsetX
                frame.right = frame.left + childWidth
            }
            frame.top = offsetY
            frame.bottom = frame.top + childHeight
            childFrames.put(i, frame)

            // Line extent is updated after placement, so the next wrap advances by the tallest (or
            // widest) item of the finished line.
            if (orientation == RecyclerView.VERTICAL) {
                maxLineHeight = maxLineHeight.coerceAtLeast(childHeight)
                offsetX += childWidth + horizontalSpacing
                maxHeight = maxHeight.coerceAtLeast(offsetY + childHeight)
            } else {
                maxLineWidth = maxLineWidth.coerceAtLeast(childWidth)
                offsetY += childHeight + verticalSpacing
                maxWidth = maxWidth.coerceAtLeast(offsetY)
            }
        }

        layoutItems()
    }

    private fun layoutItems() {
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            if (child != null) {
                // Index i matches child i only because onLayoutChildren added views in position
                // order after scrapping all of them.
                val frame = childFrames[i]
                layoutDecoratedWithMargins(child, frame.left, frame.top, frame.right, frame.bottom)
            }
        }
    }

    override fun canScrollVertically(): Boolean {
        return orientation == RecyclerView.VERTICAL
    }

    override fun canScrollHorizontally(): Boolean {
        return orientation != RecyclerView.VERTICAL
    }

    override fun scrollHorizontallyBy(dx: Int, recycler: RecyclerView.Recycler, state: RecyclerView.State): Int {
        return 0
    }

    override fun scrollVerticallyBy(dy: Int, recycler: RecyclerView.Recycler, state: RecyclerView.State): Int {
        return 0
    }

    /**
     * Lets RecyclerView size itself by running this layout when its dimensions are wrap_content.
     */
    override fun isAutoMeasureEnabled(): Boolean {
        return true
    }
}
