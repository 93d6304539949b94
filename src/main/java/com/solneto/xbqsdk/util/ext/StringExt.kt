package com.solneto.xbqsdk.util.ext

import java.net.URLEncoder
import java.security.MessageDigest

/**
 * 字符串的 32 位小写 MD5
 */
val String.md5: String
    get() = MessageDigest.getInstance("MD5").digest(toByteArray())
        .joinToString("") { "%02x".format(it) }

/**
 * UTF-8 URL 编码
 */
fun String.urlEncode(): String = URLEncoder.encode(this, "UTF-8")

/**
 * condition 为 true 时才执行 block，返回自身便于链式调用
 */
inline fun <T> T.applyIf(condition: Boolean, block: T.() -> Unit): T {
    // Returns the receiver whether or not block ran, so a chain goes on either way.
    if (condition) block()
    return this
}
