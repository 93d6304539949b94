package com.solneto.xbqsdk.core.ui.mine

/**
 * “我的”页按钮：buttonId 用于区分点击，visible 为 false 时不显示
 */
class XbqMineButtonBean(
    val buttonId: String,
    val title: String,
    val iconRes: Int,
    var visible: Boolean = true,
)
