/*
 * Reply envelope with data, judged by the same 200 success code as ApiResponse.
 */
package com.solneto.xbqsdk.net.base

/**
 * 带数据的接口返回外壳：code, message, data。失败时 data 为 null。
 * T 为协变，DataResponse<LoginVO> 可作为 DataResponse<LoginVO?> 返回。
 */
class DataResponse<out T>(val code: Int, val message: String?, val data: T) {

    fun success(): Boolean = code == ApiResponse.SUCCESS_CODE

    companion object {
        fun <T> success(data: T): DataResponse<T> = DataResponse(ApiResponse.SUCCESS_CODE, "", data)

        fun <T> fail(message: String?): DataResponse<T> = fail(ApiResponse.FAIL_CODE, message)

        /**
         * The unchecked cast makes every fail result carry null as its data, even when T is
         * declared non-null, so callers must check success before reading data.
         */
        @Suppress("UNCHECKED_CAST")
        fun <T> fail(code: Int, message: String?): DataResponse<T> = DataResponse(code, message, null as T)
    }
}
