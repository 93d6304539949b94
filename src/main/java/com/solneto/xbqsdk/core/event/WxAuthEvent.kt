package com.solneto.xbqsdk.core.event

/**
 * 微信授权回调事件
 */
class WxAuthEvent(
    val success: Boolean,
    val errMessage: String? = null,
    /** 获取用户授权回调中的临时授权码, success = false 时, 请忽略此项 */
    val code: String,
    /** 获取用户授权回调中原样返回的参数 */
    val state: String
)
