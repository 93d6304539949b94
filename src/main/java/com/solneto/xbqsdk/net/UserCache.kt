package com.solneto.xbqsdk.net

/**
 * 用户注册类型
 */
const val USER_TYPE_REGISTER = "USER_TYPE_REGISTER"

/**
 * 用户微信登录类型
 */
const val USER_TYPE_WXLOGIN = "USER_TYPE_WXLOGIN"
