/*
 * Reads resultStatus and result from the payV2 map, falling back to an empty string when the map
 * or a key is missing.
 */
package com.solneto.xbqsdk.core.pay

/**
 * 支付宝 PayTask.payV2 返回结果；resultStatus 为 "9000" 表示支付成功
 */
class AliPayResult(rawResult: Map<String, String>?) {
    val resultStatus: String = rawResult?.get("resultStatus") ?: ""
    val result: String = rawResult?.get("result") ?: ""
}
