/*
 * Mutable holder for the WeChat app-payment parameters. Every field starts as an empty string
 * rather than null.
 */
package com.solneto.xbqsdk.core.pay

/**
 * 下单接口返回的 paymentData（JSON）中调起微信 App 支付所需的参数
 */
class WxPayAppOrderResult {
    var appId: String = ""
    var partnerId: String = ""
    var prepayId: String = ""
    var packageValue: String = ""
    var nonceStr: String = ""
    var timeStamp: String = ""
    var sign: String = ""
}
