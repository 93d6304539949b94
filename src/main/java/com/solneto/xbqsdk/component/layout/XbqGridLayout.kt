/*
 * Lays out child views in a fixed-column grid, filling each row left to right before starting the
 * next. init reads the column count, gaps, default cell height, square-cell flag and in-cell
 * gravity from attributes. onMeasure derives the row count, cellWidth and cellHeight and stores
 * them in fields, and onLayout reads those same fields to place each child, so layout relies on a
 * prior measure pass. Children must carry MarginLayoutParams, which the generateLayoutParams
 * overrides supply, because onLayout casts to that type.
 */
package com.solneto.xbqsdk.component.layout

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.View
import android.view.ViewGroup
import androidx.core.view.MarginLayoutParamsCompat
import com.solneto.xbqsdk.R

/**
 * 格子类ViewGroup布局
 * 属性说明：
 * column_count：列数
 * row_space：行间距
 * column_space：列间距
 * cell_height：格子高度，如果高度值为wrap_content将采用这个值。因为布局自身不知道格子应该多高
 * cell_is_square：格子是否为正方形，如果为true则格子高度按宽度来算
 * cell_gravity：格子内的子控件重力属性
 */
class XbqGridLayout : ViewGroup {

    /**
     * Gravity values keep horizontal flags in bits 4–7 and vertical flags in bits 0–3, so one Int
     * holds both axes and the masks split them apart; each center value is the OR of its axis's
     * two edges, e.g. 0x0010 or 0x0020 gives 0x0030.
     */
    companion object {
        val TAG = "XbqGridLayout"
        /**
         * 上
         */
        const val ITEM_GRAVITY_TOP = 0x0001
        /**
         * 下
         */
        const val ITEM_GRAVITY_BOTTOM = 0x0002
        /**
         * 左
         */
        const val ITEM_GRAVITY_LEFT = 0x0010
        /**
         * 右
         */
        const val ITEM_GRAVITY_RIGHT = 0x0020
        /**
         * 居中
         */
        const val ITEM_GRAVITY_CENTER_HORIZONTAL = 0x0030
        /**
         * 居中
         */
        const val ITEM_GRAVITY_CENTER_VERTICAL = 0x0003
        /**
         * 重力轴掩码
         */
        const val ITEM_GRAVITY_HORIZONTAL_MASK = 0x00f0
        /**
         * 重力轴掩码
         */
        const val ITEM_GRAVITY_VERTICAL_MASK = 0x000f
    }

    constructor(context: Context?) : super(context)
    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        init(attrs)
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        init(attrs)
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : super(context, attrs, defStyleAttr, defStyleRes) {
        init(attrs)
    }

    /**
     * Recomputed on every measure pass, so any value set from outside is overwritten before
     * onLayout reads it.
     */
    var cellWidth: Int = 0//格子宽度
    var cellHeight: Int//格子高度
    /**
     * Derived from childCount in onMeasure, so it is 0 when there are no children.
     */
    var rowCount: Int = 1//格子行数
    var cellIsSquare: Boolean = false//格子是否为正方形
    //共有属性
    var itemGravity: Int = ITEM_GRAVITY_LEFT or ITEM_GRAVITY_TOP//格子内的子视图重力，默认左上

    var columnSpace = 0//格子列间距
    var rowSpace = 0//行间距
    var columnCount = 1//格子列数

    init {
        //默认格子高度为200
        cellHeight = 200
    }

    /**
     * Runs only from the constructors that take an AttributeSet; the one-argument constructor
     * keeps the field defaults. The TypedArray is recycled after all six values are read.
     */
    fun init(attrs: AttributeSet?) {
        val array = context.obtainStyledAttributes(attrs, R.styleable.XbqGridLayout)
        columnCount = array.getInt(R.styleable.XbqGridLayout_column_count, 1)
        itemGravity = array.getInt(R.styleable.XbqGridLayout_cell_gravity, ITEM_GRAVITY_LEFT or ITEM_GRAVITY_TOP)
        rowSpace = array.getDimensionPixelSize(R.styleable.XbqGridLayout_row_space , 0)
        columnSpace = array.getDimensionPixelSize(R.styleable.XbqGridLayout_column_space , 0)
        cellHeight = array.getDimensionPixelSize(R.styleable.XbqGridLayout_cell_height , 200)
        cellIsSquare = array.getBoolean(R.styleable.XbqGridLayout_cell_is_square , false)
        array.recycle()
    }

    /**
     * Width is always the spec's size, whatever its mode, so children never widen the grid.
     * columnCount must be nonzero, since it divides both the row count and the cell width.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val widthMode = MeasureSpec.getMode(widthMeasureSpec)
        val widthSize = MeasureSpec.getSize(widthMeasureSpec)
        val heightMode = MeasureSpec.getMode(heightMeasureSpec)
        val heightSize = MeasureSpec.getSize(heightMeasureSpec)
        Log.d(TAG, "self spec: width mode=${widthMode}, width size=${widthSize}, " +
                " height mode=${heightMode}, height size=${heightSize}")

        //行数取决于子控件数量
        rowCount = kotlin.math.ceil(childCount.toDouble() / columnCount).toInt()
        //解析宽度，不考虑子控件，除非是固定值大小
        cellWidth = (widthSize - columnSpace * (columnCount - 1) - paddingLeft - paddingRight) / columnCount
        // Worked example: width 1000, paddings 20 and 20, columnSpace 10 and 3 columns give (1000
        // - 10*2 - 20 - 20)/3 = 940/3 = 313, with the remainder dropped by integer division.
        val childContentWidth = cellWidth

        //解析高度
        var childContentHeight = 0//子视图内容高度，不含padding
        // In EXACTLY mode the rows share the given height: height 700, paddings 20 and 20,
        // rowSpace 10 and 7 children in 3 columns (3 rows) give cells of (660 - 20)/3 = 213. Any
        // other mode keeps cellHeight, or uses cellWidth for square cells.
        if(heightMode == MeasureSpec.EXACTLY) {
            //如果子控件高度是精确值，则格子高度以控件高度为依据
            childContentHeight = heightSize - paddingTop - paddingBottom
            //没有子控件时行数为0，保持原格子高度
            cellHeight = if (rowCount > 0) (childContentHeight - (rowCount - 1) * rowSpace) / rowCount else cellHeight
        }else{
            // A square cell takes the computed cell width. Otherwise the cell keeps cellHeight,
            // which init sets from cell_height with a default of 200.
            cellHeight = if(cellIsSquare) childContentWidth else cellHeight!!
        }

        //依次解析子视图
        val count = childCount
        for (i in 0 until count) {
            // Each child's spec is built with cellWidth as the requested size, so a child is sized
            // from the cell rather than from its own layout width.
            val cellWidthSpec = getChildMeasureSpec(widthMeasureSpec, paddingLeft + paddingRight, cellWidth)
            //此处传入的是高度模式而非完整的高度规格
            val cellHeightSpec = getChildMeasureSpec(heightMode, paddingTop + paddingBottom, cellHeight)
            val childView = getChildAt(i)
            // The child's tag is set to its index on every measure, replacing any tag set
            // elsewhere.
            childView.tag = i
            childView.measure(cellWidthSpec, cellHeightSpec)
        }

        //确定自身尺寸
        if(heightMode == MeasureSpec.EXACTLY){
            //外部知道要填充，所以高度使用父控件给的建议值
            setMeasuredDimension(widthSize, heightSize)
        }else{
            //当自身高度为wrap_content时，确定自身高度
            val height = cellHeight!! * rowCount + (rowCount - 1).coerceAtLeast(0) * rowSpace + paddingTop + paddingBottom
            // For wrap height with cellHeight 200, 3 rows, rowSpace 10 and paddings 20 and 20: 600
            // + 20 + 40 = 660. With no children rowCount is 0, and the height reduces to the
            // vertical padding.
            setMeasuredDimension(widthSize, height)
        }
    }

    /**
     * Default params are margin params, so the cast in onLayout also holds for children added
     * without explicit params.
     */
    override fun generateDefaultLayoutParams(): LayoutParams {
        return MarginLayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
    }

    override fun generateLayoutParams(attrs: AttributeSet?): LayoutParams {
        return MarginLayoutParams(context, attrs)
    }

    override fun generateLayoutParams(p: LayoutParams?): LayoutParams {
        return MarginLayoutParams(p)
    }

    /**
     * Positions come only from the child index and the fields onMeasure stored; the l, t, r, b and
     * changed arguments are not used.
     */
    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        //打印调试
        var childCount = childCount
        for(i in 0 until childCount){
            val child = getChildAt(i)
            Log.d(TAG, "onLayout: cellWidth:${cellWidth},cellHeight:${cellHeight},childMeasuredWidth:${child.measuredWidth},childMeasuredHeight:${child.measuredHeight}")
            Log.d(TAG, "onLayout: child ${i} marginStart:${(child.layoutParams as? MarginLayoutParams)?.let { MarginLayoutParamsCompat.getMarginStart(it) } ?: 0},marginEnd:${(child.layoutParams as? MarginLayoutParams)?.let { MarginLayoutParamsCompat.getMarginEnd(it) } ?: 0},marginTop:${(child.layoutParams as? MarginLayoutParams)?.topMargin ?: 0},marginBottom:${(child.layoutParams as? MarginLayoutParams)?.bottomMargin ?: 0}}")
        }

        childCount = this.childCount
        for (i in 0 until childCount) {
            val child: View = getChildAt(i)
            val layoutParams = child.layoutParams as MarginLayoutParams

            val columnIndex = i % columnCount//第几列
            // This equals integer i / columnCount: with 3 columns, index 4 gives ceil(5/3) - 1 =
            // 1, so the fifth child sits in the second row at columnIndex 1.
            val rowIndex = kotlin.math.ceil((i + 1).toDouble() / columnCount).toInt() - 1//第几行，需要考虑每行并不一定有满

            //子控件容器的位置
            var childContainerLeft = paddingLeft + columnSpace * columnIndex + columnIndex * cellWidth
            // Cells start after the padding and step by cellWidth plus columnSpace per column and
            // by cellHeight plus rowSpace per row.
            var childContainerRight = childContainerLeft + cellWidth
            var childContainerTop = paddingTop + rowSpace * rowIndex + rowIndex * cellHeight!!
            var childContainerBottom = childContainerTop + cellHeight!!

            //子控件的位置
            var childLeft: Int
            var childRight: Int
            var childTop: Int
            var childBottom: Int

            //左右布局
            when(itemGravity.and(ITEM_GRAVITY_HORIZONTAL_MASK)){
                // The default LEFT or TOP is 0x0011, whose horizontal part 0x0010 picks this
                // branch; values outside the three known cases fall back to the same left
                // placement.
                ITEM_GRAVITY_LEFT -> {
                    childLeft = childContainerLeft + MarginLayoutParamsCompat.getMarginStart(layoutParams)
                }
                ITEM_GRAVITY_RIGHT -> {
                    childLeft = childContainerRight - child.measuredWidth + MarginLayoutParamsCompat.getMarginStart(layoutParams)
                }
                // Centering splits the spare cell width, e.g. cell 313 and child 101 give an
                // offset of (313 - 101)/2 = 106, before the start margin is added.
                ITEM_GRAVITY_CENTER_HORIZONTAL -> {
                    childLeft = childContainerLeft + (cellWidth - child.measuredWidth) / 2 + MarginLayoutParamsCompat.getMarginStart(layoutParams)
                }
                else ->{
                    //默认居左
                    childLeft = childContainerLeft + MarginLayoutParamsCompat.getMarginStart(layoutParams)
                }
            }

            //上下布局
            when(itemGravity.and(ITEM_GRAVITY_VERTICAL_MASK)){
                // The vertical cases mirror the horizontal ones, using the top margin and
                // cellHeight in place of the start margin and cellWidth.
                ITEM_GRAVITY_TOP -> {
                    childTop = childContainerTop + (layoutParams.topMargin ?: 0)
                }
                ITEM_GRAVITY_BOTTOM -> {
                    childTop = childContainerBottom - child.measuredHeight + (layoutParams.topMargin ?: 0)
                }
                ITEM_GRAVITY_CENTER_VERTICAL -> {
                    childTop = childContainerTop + (cellHeight!! - child.measuredHeight) / 2 + (layoutParams.topMargin ?: 0)
                }
                else ->{
                    //默认上
                    childTop = childContainerTop + (layoutParams.topMargin ?: 0)
                }
            }

            //右和下以格子边界减去外边距为准
            childRight = childContainerRight - MarginLayoutParamsCompat.getMarginEnd(layoutParams)
            // The right and bottom edges come from the cell bounds minus the end and bottom
            // margins, not from the child's measured size, so in every gravity case the child's
            // far edges meet the cell's far edges and gravity moves only the left and top edges.
            childBottom = childContainerBottom - (layoutParams.bottomMargin ?: 0)

            //布局
            child.layout(childLeft, childTop, childRight, childBottom)
        }
    }
}
