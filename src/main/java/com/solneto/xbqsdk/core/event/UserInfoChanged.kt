package com.solneto.xbqsdk.core.event

/**
 * 用户信息（登录状态、会员权益、配置）变化事件
 */
class UserInfoChanged
