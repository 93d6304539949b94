/*
 * Reports the WeChat open-platform and pay environment as fixed status strings. The *Ok methods
 * compare the check results with the matching constants.
 */
package com.solneto.xbqsdk.core.pay

import android.content.Context
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

/**
 * @Description：微信环境检查
 */
class WxEnvChecker @Inject constructor(@ApplicationContext val context: Context) {

    fun isWxOpenEnvOk(): Boolean {
        return ENV_RESULT_OPEN_OK == checkWxEnv()
    }

    fun isWxPayEnvOk(): Boolean {
        return ENV_RESULT_PAY_OK == checkWxPayEnv()
    }

    /**
     * Returns the OK constant unconditionally, so isWxOpenEnvOk is always true; checkWxPayEnv
     * behaves the same way.
     */
    fun checkWxEnv(): String {
        return ENV_RESULT_OPEN_OK
    }

    fun checkWxPayEnv(): String {
        return ENV_RESULT_PAY_OK
    }

    companion object {
        const val ENV_RESULT_PAY_OK = "微信支付环境已配置好"
        const val ENV_RESULT_OPEN_OK = "微信开放平台环境已配置好"
    }
}
