/*
 * Answers membership questions for the EXCEL_EDITOR feature through userCache, and formats a
 * login's feature list for display.
 */
package com.mitaro.wordmobile.utils

import com.solneto.xbqsdk.net.common.vo.LoginVO
import com.solneto.xbqsdk.net.userCache

fun userCache.isFreeOrVip(): Boolean {
    return userCache.isFreeOrCanUse(FeatureEnum.EXCEL_EDITOR.name)
}

fun userCache.isVip(): Boolean {
    return userCache.canUse(FeatureEnum.EXCEL_EDITOR.name)
}

fun LoginVO.formatFeatures(): String {
    // Returns an empty string when the list is null or empty; otherwise it gives one formatted
    // feature per line.
    return if (userFeatures != null && userFeatures.isNotEmpty()) {
        userFeatures.joinToString("\n") {
            it.formatSimpleFeature()
        }
    } else ""
}
