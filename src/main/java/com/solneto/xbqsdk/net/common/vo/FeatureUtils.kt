/*
 * Turns feature data into display text, one line per feature: formatFeatures handles a user's held
 * features and getProductFeatureStr handles a product's bundled ones, each labelling keys through
 * a describer function.
 */
package com.solneto.xbqsdk.net.common.vo

import com.solneto.xbqsdk.XbqSdk
import java.text.SimpleDateFormat
import java.util.Date

/**
 * An empty list gives an empty string, and a single item uses the shorter formatSimpleFeature.
 * Otherwise each line comes from formatFeature with XbqSdk.featureDescriber.
 */
fun List<UserFeatureVO>.formatFeatures(): String {
    if (isEmpty()) {
        return ""
    }
    if (size == 1) {
        return this[0].formatSimpleFeature()
    }
    return joinToString("\n") {
        it.formatFeature(XbqSdk.featureDescriber)
    }
}

fun UserFeatureVO.formatFeature(featureDescriber: (String) -> String): String {
    return buildString {
        append(
            featureDescriber(feature)
        )

        if (isLimitAmount) {
            append(",  剩余：${amount}")
        }

        // A future expireTime prints its date, a past or current one prints expired, and no expiry
        // limit prints permanent.
        if (isLimitExpireTime) {
            val calendar = SimpleDateFormat("yyyy-MM-dd")
            if (expireTime.after(Date(System.currentTimeMillis()))) {
                append("[${calendar.format(expireTime)} 到期]")
            } else {
                append("[已过期]")
            }
        } else {
            append("[永久有效]")
        }
    }
}

fun getProductFeatureStr(
    productVO: ProductVO,
    featureDescriber: (String) -> String
): String {
    // A null productFeatures yields an empty string through orEmpty.
    return productVO.productFeatures?.joinToString("\n") { vo ->
        buildString {
            append("✔ " + featureDescriber(vo.feature))
            if (vo.isLimitAmount) {
                append(", ${vo.amountDesc}")
            }
            if (vo.isLimitExpireTime) {
                append("，有效期${vo.expireLength}${vo.expireUnit.desc}")
            }
        }
    }.orEmpty()
}
