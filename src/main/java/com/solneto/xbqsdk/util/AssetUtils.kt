package com.solneto.xbqsdk.util

/**
 * 拼接WebView能加载的绝对资源路径
 */
fun getAssetFullPath(path: String): String {
    var realPath = if (path.startsWith("/")) path else "/$path"
    realPath = "file:////android_asset$realPath"
    return realPath
}
