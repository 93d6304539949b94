/*
 * Runs coroutine blocks on a lifecycle-bound scope inside a try that logs any Exception under tag
 * "lhp". The launch variants swallow it, so the Job completes normally; the async variant
 * rethrows, so await sees the failure.
 */
package com.solneto.xbqsdk.util.coroutine

import android.util.Log
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

/**
 * @description 防止抛出异常
 */
fun LifecycleOwner.launch(
    context: CoroutineContext = EmptyCoroutineContext,
    start: CoroutineStart = CoroutineStart.DEFAULT,
    block: suspend CoroutineScope.() -> Unit
) = this.lifecycleScope.launch(context = context, start = start) {
    // Catching here means a failure in block never propagates to the scope.
    try {
        block()
    } catch (e: Exception) {
        Log.e("lhp", "couroutine launch: ${e.message}")
    }
}

/**
 * @description
 * 全用view的生命周期
 */
fun Fragment.launchInViewLifecycleScope(
    context: CoroutineContext = EmptyCoroutineContext,
    start: CoroutineStart = CoroutineStart.DEFAULT,
    block: suspend CoroutineScope.() -> Unit
) = this.viewLifecycleOwner.lifecycleScope.launch(context = context, start = start) {
    // Bound to viewLifecycleOwner, so the job is cancelled in onDestroyView; calling it while the
    // fragment has no view throws.
    try {
        block()
    } catch (e: Exception) {
        Log.e("lhp", "couroutine launch: ${e.message}")
    }
}

fun <T> LifecycleOwner.async(
    context: CoroutineContext = EmptyCoroutineContext,
    start: CoroutineStart = CoroutineStart.DEFAULT,
    block: suspend CoroutineScope.() -> T
) = this.lifecycleScope.async(context = context, start = start) {
    try {
        block()
    } catch (e: Exception) {
        Log.e("lhp", "couroutine async: ${e.message}")
        // The awaiting caller receives a new Exception wrapping the original as its cause, not the
        // original type.
        throw Exception(e)
    }
}
