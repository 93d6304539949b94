/*
 * Suspend helpers that run a block on the IO or Main dispatcher and return its value; the await
 * overload pads short runs and wraps errors, while awaitTimeout turns errors and timeouts into
 * null.
 */
package com.solneto.xbqsdk.util.coroutine

import android.util.Log
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull
import kotlin.coroutines.cancellation.CancellationException

//耗时操作
suspend fun <T> await(
    block: suspend CoroutineScope.() -> T
): T {
    return withContext(Dispatchers.IO) { block() }
}
//耗时操作+最小执行时间限制
suspend fun <T> await(
    minRunMills: Long = 1000L,
    block: suspend CoroutineScope.() -> T
): T {
    return withContext(Dispatchers.IO) {
        try {
            val startTime = System.currentTimeMillis()
            val t = block()
            val costTime = System.currentTimeMillis() - startTime
            // E.g. minRunMills 1000 and a 300 ms block add a 700 ms delay; a 1200 ms block adds
            // none.
            if (costTime < minRunMills) {
                //执行结束时间小于最小执行时间时，延迟到最小执行时间
                delay(minRunMills - costTime)
            }
            t
        } catch (e: CancellationException) {
            // Cancellation stays cancellation, so the caller's scope ends quietly.
            throw e
        } catch (e: Exception) {
            Log.e("lhp","coroutine await error: ${e.message}")
            // The original exception becomes the cause of a new plain Exception.
            throw Exception(e)
        }
    }
}

//耗时操作+执行超时处理
suspend fun <T> awaitTimeout(
    timeOutMills: Long = 3000L,
    block: suspend CoroutineScope.() -> T
): T? {
    return withContext(Dispatchers.IO) {
        var t: T? = null
        // On timeout withTimeoutOrNull ends the block and t stays null.
        withTimeoutOrNull(timeOutMills) {
            try {
                t = block()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        // A null result also comes from a block returning null or throwing.
        t
    }
}

suspend fun <T> runOnUi(block: suspend CoroutineScope.() -> T): T {
    // Suspends the caller until block finishes on the main thread.
    return withContext(Dispatchers.Main) { block() }
}
