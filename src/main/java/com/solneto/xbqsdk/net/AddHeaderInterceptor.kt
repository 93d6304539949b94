/*
 * Rewrites each outgoing request by replacing the API prefix placeholder in its URL with
 * XbqSdk.apiPrefix and adding a Bearer Authorization header built from the token that userCache
 * currently stores.
 */
package com.solneto.xbqsdk.net

import com.solneto.xbqsdk.XbqSdk
import java.io.IOException
import okhttp3.Interceptor
import okhttp3.Response

/**
 * 在请求头中添加token等自定义header
 */
class AddHeaderInterceptor : Interceptor {
    @Synchronized
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        //在请求头中添加token等自定义header
        var url = request.url.toString()
        //若URL中包含占位符，则需要将占位符替换为真实的前缀
        if (url.contains(XbqSdk.API_PREFIX_PLACEHOLDER)) {
            url = url.replace(XbqSdk.API_PREFIX_PLACEHOLDER, XbqSdk.apiPrefix)
        }
        // With no stored login, getToken returns an empty string, so the header is sent as just
        // "Bearer ".
        return chain.proceed(
            request.newBuilder()
                .url(url)
                .addHeader("Authorization", "Bearer " + userCache.getToken())
                .build()
        )
    }
}
