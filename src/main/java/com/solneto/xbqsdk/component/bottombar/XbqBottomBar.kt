/*
 * A horizontal bottom navigation bar that creates one equally weighted vertical container per
 * addItem call, each holding an icon and a single-line title. Style properties are read from XML
 * attributes in init and copied into each item when it is created, so changing them later affects
 * only items added afterwards, apart from the colors and backgrounds that initItemState reapplies
 * on selection. Each container's tag carries its ItemBean. Setting selectedIndex, whether in code
 * or by clicking an item, restyles every item and reports the chosen action and index to
 * onItemSelectedListener.
 */
package com.solneto.xbqsdk.component.bottombar

import android.content.Context
import android.content.res.ColorStateList
import android.content.res.Resources
import android.graphics.drawable.Drawable
import android.os.Build
import android.text.TextUtils
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.res.getColorOrThrow
import androidx.core.view.children
import com.blankj.utilcode.util.ResourceUtils
import com.solneto.xbqsdk.R

class XbqBottomBar @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : LinearLayout(context, attrs, defStyleAttr, defStyleRes) {
    var selectedIndex: Int = 0
        set(value) {
            // Out-of-range values are ignored, leaving the field and the visuals unchanged.
            // Setting the current index again is not skipped, so it restyles every item and fires
            // the listener again.
            if (value < childCount && value >= 0) {
                field = value
                // Every child is assumed to be a container made by addItem with an ItemBean tag;
                // any other child would fail these casts.
                children.forEachIndexed { index, container ->
                    container as LinearLayout
                    val itemBean = container.tag as ItemBean
                    val isSelected = index == value
                    initItemState(container, itemBean, isSelected)
                    if (isSelected) onItemSelectedListener?.invoke(
                        itemBean.action,
                        index
                    )
                }
            }
        }

    /**
     * 根据是否选中设置item的背景、文字颜色和图标
     */
    private fun initItemState(
        container: LinearLayout,
        itemBean: ItemBean,
        isSelected: Boolean
    ) {
        // Relies on addItem adding the icon first and the title second.
        val itemIcon = container.getChildAt(0) as AppCompatImageView
        val itemTitle = container.getChildAt(1) as TextView
        if (isSelected) {
            selectedBackground?.apply { container.background = this }
            selectedColor?.apply { itemTitle.setTextColor(this) }
            val selectedIconRes = itemBean.selectedIconRes
            if (selectedIconRes == null) {
                // Without a dedicated selected icon, the normal drawable stays in place and
                // selection is shown only by tinting it with selectedColor.
                selectedColor?.apply { itemIcon.imageTintList = ColorStateList.valueOf(this) }
            } else itemIcon.setImageResource(selectedIconRes)
        } else {
            normalBackground?.apply { container.background = this }
            normalColor?.apply { itemTitle.setTextColor(this) }
            // Always switches back to the normal icon, which undoes a selected icon set earlier.
            // The tint is touched only for items that have no selected icon.
            itemIcon.setImageResource(itemBean.iconRes)
            if (itemBean.selectedIconRes == null) {
                normalColor?.apply { itemIcon.imageTintList = ColorStateList.valueOf(this) }
            }
        }
    }

    @JvmOverloads
    fun addItem(
        action: String,
        @StringRes titleRes: Int,
        @DrawableRes iconRes: Int,
        @DrawableRes selectedIconRes: Int? = null
    ) {
        // Resolves the string resource once and then delegates, so the item keeps the text and
        // does not follow later locale changes.
        val title = resources.getString(titleRes)
        addItem(action, title, iconRes, selectedIconRes)
    }

    @JvmOverloads
    fun addItem(
        action: String,
        title: String,
        @DrawableRes iconRes: Int,
        @DrawableRes selectedIconRes: Int? = null
    ) {
        val itemBean = ItemBean(action, title, iconRes, selectedIconRes)
        items.add(itemBean)

        //创建item容器.
        val container = LinearLayout(context)
        // The container must be added before its layoutParams are read, because addView assigns it
        // default LinearLayout params that the cast below depends on.
        addView(container)
        container.tag = itemBean
        container.orientation = VERTICAL
        container.gravity = Gravity.CENTER
        (container.layoutParams as LayoutParams).apply {
            // Zero width with weight 1 splits the bar evenly, for example 4 items in a 360px bar
            // get 90px each.
            width = 0
            height = LayoutParams.MATCH_PARENT
            weight = 1f
        }.also { container.layoutParams = it }

        //创建item内部组件.
        val itemIcon = AppCompatImageView(context)
        val itemTitle = TextView(context)
        container.addView(itemIcon)
        container.addView(itemTitle)

        // 初始化icon.
        itemIcon.layoutParams.apply {
            width = iconSize
            height = iconSize
        }.also {
            itemIcon.layoutParams = it
        }
        itemIcon.setPadding(iconPadding, iconPadding, iconPadding, iconPadding)
        itemIcon.setImageResource(iconRes)

        // 初始化文本.
        (itemTitle.layoutParams as LayoutParams).apply {
            width = LayoutParams.MATCH_PARENT
            height = LayoutParams.WRAP_CONTENT
            setMargins(0, imageTextSpace, 0, 0)
        }.also { itemTitle.layoutParams = it }
        itemTitle.gravity = Gravity.CENTER
        itemTitle.ellipsize = TextUtils.TruncateAt.END
        itemTitle.isSingleLine = true
        itemTitle.maxLines = 1
        itemTitle.setLines(1)
        itemTitle.text = title
        // TextView.setTextSize(float) takes sp, which matches the conversion done in init.
        itemTitle.textSize = this.textSize
        normalColor?.apply { itemTitle.setTextColor(this) }

        // 该item添加点击水波纹.
        container.apply {
            isClickable = true
            isFocusable = true
            // View.foreground is only available from API 23, so older devices get no ripple.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                val outValue = TypedValue()
                if (context.theme.resolveAttribute(
                        android.R.attr.selectableItemBackgroundBorderless,
                        outValue, true
                    )
                ) {
                    foreground = ResourceUtils.getDrawable(outValue.resourceId)
                }
            }
        }
        // New items start unselected, so no item looks selected until selectedIndex is assigned,
        // even though the field already holds 0.
        initItemState(container, itemBean, false)

        // The index is captured once, which assumes items are only ever appended.
        val currentItemIndex = childCount - 1
        container.setOnClickListener {
            selectedIndex = currentItemIndex
        }
    }

    var onItemSelectedListener: ((action: String, index: Int) -> Unit)? = null

    private val items = mutableListOf<ItemBean>()

    var iconSize = dp2px(24f)
    var iconPadding = 0
    var textSize = 14f
    var imageTextSpace = dp2px(0f)
    var normalColor: Int? = null
    var selectedColor: Int? = null
    var normalBackground: Drawable? = null
    var selectedBackground: Drawable? = null

    /**
     * This runs after the property initializers above, so the attribute values replace their
     * defaults. For iconSize the fallback here is 14dp, not 24dp.
     */
    init {
        orientation = HORIZONTAL
        val typedArray = context.obtainStyledAttributes(
            attrs, R.styleable.XbqBottomBar,
            defStyleAttr, defStyleRes
        )
        iconSize = typedArray.getDimensionPixelSize(
            R.styleable.XbqBottomBar_bar_icon_size,
            dp2px(14f)
        )
        iconPadding = typedArray.getDimensionPixelSize(R.styleable.XbqBottomBar_bar_icon_padding, 0)
        // getDimension gives pixels; textSize is applied in sp, so the value is converted back.
        val scaledDensity = resources.displayMetrics.scaledDensity
        // For example, 28px at a scaled density of 2 becomes a textSize of 14.
        textSize = typedArray.getDimension(R.styleable.XbqBottomBar_bar_title_text_size, 14f * scaledDensity) / scaledDensity
        selectedBackground = typedArray.getDrawable(R.styleable.XbqBottomBar_bar_selected_background)
        normalBackground = typedArray.getDrawable(R.styleable.XbqBottomBar_bar_normal_background)

        // 如果没有声明这个属性，直接getColorOrThrow可能会抛异常，所以用异常处理掉.
        try {
            // When the attribute is absent, selectedColor stays null, so titles and icons keep
            // their own default colors.
            if (typedArray.hasValue(R.styleable.XbqBottomBar_bar_selected_color))
                selectedColor = typedArray.getColorOrThrow(R.styleable.XbqBottomBar_bar_selected_color)
        } catch (_: Throwable) {
        }
        try {
            if (typedArray.hasValue(R.styleable.XbqBottomBar_bar_normal_color))
                normalColor = typedArray.getColorOrThrow(R.styleable.XbqBottomBar_bar_normal_color)
        } catch (_: Throwable) {
        }
        typedArray.recycle()
    }

    /**
     * Uses the system display density, not this view's context. For example, 24dp at a density of
     * 2.75 is 66, plus 0.5, which truncates to 66px.
     */
    fun dp2px(dpValue: Float): Int {
        val scale: Float = Resources.getSystem().displayMetrics.density
        return (dpValue * scale + 0.5f).toInt()
    }

    /**
     * 每个item的属性.
     */
    data class ItemBean(
        val action: String,
        val title: String,
        @param:DrawableRes val iconRes: Int,
        @param:DrawableRes val selectedIconRes: Int?
    )
}
