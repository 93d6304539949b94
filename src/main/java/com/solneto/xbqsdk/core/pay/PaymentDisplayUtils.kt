/*
 * Decides whether to show the WeChat and Alipay payment options. It combines cached config values,
 * installed-app checks and a display-mode setting.
 */
package com.solneto.xbqsdk.core.pay

import com.blankj.utilcode.util.AppUtils
import com.solneto.xbqsdk.net.constants.SysConfigEnum
import com.solneto.xbqsdk.net.userCache

// 检查是否安装了微信
fun isWxInstall(): Boolean {
    return AppUtils.isAppInstalled("com.tencent.mm")
}

// 检查是否安装了支付宝
fun isAlipayInstall(): Boolean {
    return AppUtils.isAppInstalled("com.eg.android.AlipayGphone")
}

// 是否显示微信支付:1.没装微信返回false
fun shouldShowWxPay(): Boolean {
    //判断支付模块配置
    val wxAppId = userCache.getConfig(SysConfigEnum.WX_APPID)
    // WeChat counts as usable only when an app id is configured and the app is installed.
    val showWx = if (wxAppId.isNullOrEmpty() || !isWxInstall()) {
        //没装微信，返回false
        false
    } else {
        true
    }
    //支付宝未被禁用
    val showAlipay = !userCache.getConfigBoolean(SysConfigEnum.DISABLE_ALIPAY)
    val paymentDisplayMode = userCache.getConfig(SysConfigEnum.PAYMENT_DISPAY_MODE)
    // With "alipay_first", WeChat appears only when Alipay is disabled or not installed. A null or
    // unknown mode falls through to showWx.
    when (paymentDisplayMode) {
        //仅显示微信支付
        "wxpay_only" -> return showWx
        //仅显示支付宝支付
        "alipay_only" -> return false
        "wxpay_first" -> return showWx
        "alipay_first" -> return !(showAlipay && isAlipayInstall()) && showWx
    }
    return showWx
}

// 是否显示支付宝支付:1.支付宝被禁用返回false
fun shouldShowAlipay(): Boolean {
    //判断支付模块配置
    val wxAppId = userCache.getConfig(SysConfigEnum.WX_APPID)
    val showWx = if (wxAppId.isNullOrEmpty() || !isWxInstall()) {
        //没配置微信appid，返回false
        false
    } else {
        true
    }
    //支付宝未被禁用
    val showAlipay = !userCache.getConfigBoolean(SysConfigEnum.DISABLE_ALIPAY)
    val paymentDisplayMode = userCache.getConfig(SysConfigEnum.PAYMENT_DISPAY_MODE)
    // With "wxpay_first", Alipay appears only when WeChat is unusable. A null or unknown mode
    // falls back to showAlipay.
    when (paymentDisplayMode) {
        //仅显示支付宝支付
        "alipay_only" -> return showAlipay
        //仅显示微信支付
        "wxpay_only" -> return false
        "alipay_first" -> return showAlipay
        "wxpay_first" -> return !showWx && showAlipay
    }
    return showAlipay
}
