/*
 * Reply envelope without data: only code 200 counts as success, so every other code, not just
 * FAIL_CODE 500, is a failure.
 */
package com.solneto.xbqsdk.net.base

/**
 * 接口返回的通用外壳（不带数据）。code 为 [SUCCESS_CODE] 时表示成功，其余为失败，message 为提示。
 */
class ApiResponse(val code: Int, val message: String?) {

    fun success(): Boolean = code == SUCCESS_CODE

    companion object {
        const val SUCCESS_CODE = 200
        const val FAIL_CODE = 500

        fun ok(): ApiResponse = ApiResponse(SUCCESS_CODE, "")

        fun fail(message: String?): ApiResponse = ApiResponse(FAIL_CODE, message)
    }
}
