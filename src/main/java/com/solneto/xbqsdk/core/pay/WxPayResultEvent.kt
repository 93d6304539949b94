package com.solneto.xbqsdk.core.pay

/**
 * 微信支付结果事件，由 WXPayEntryDelegateActivity 发出；orderNo 是支付时放在 extData 里的订单号
 */
class WxPayResultEvent(
    val isSuccess: Boolean,
    val errorMessage: String,
    val orderNo: String
)
