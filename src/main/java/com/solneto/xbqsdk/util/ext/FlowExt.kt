/*
 * Launches coroutines in a lifecycle scope that collect a Flow. collectIn hands every value to the
 * collector. observeProperty maps each value to one property and calls back only when that
 * property changes. Both return at once, and collection runs until the scope is cancelled.
 */
package com.solneto.xbqsdk.util.ext

import androidx.lifecycle.LifecycleCoroutineScope

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

//扩展函数,允许在Flow上调用 collect 操作符，而无需关心生命周期和作用域的问题
fun <T> Flow<T>.collectIn(
    lifecycleCoroutineScope: LifecycleCoroutineScope,
    action: FlowCollector<T>
) {
    // The returned Job is discarded, so only cancelling the scope stops the collection.
    lifecycleCoroutineScope.launch {
        collect(action)  // 收集 Flow 的值
    }
}

//监听/属性变化
fun <T,P> Flow<T>.observeProperty(
    lifecycleScope: LifecycleCoroutineScope,
    propertySelector: (T)-> P,//属性选择器，接收一个 T 类型的对象，返回该对象中的某个属性或子属性的值（类型为 P）。
    onPropertyChanged: (P) -> Unit//当属性变化时调用的回调函数，接收新的属性值。
){
    lifecycleScope.launch {
        // If the mapped values are 1, 1, 2, the callback runs with 1 and then 2. The first value
        // is always delivered.
        this@observeProperty
            .map(propertySelector)//通过 propertySelector 提取目标属性。
            .distinctUntilChanged()// 只发射变化的属性
            .collect(onPropertyChanged)//调用 onPropertyChanged 回调函数，将新的属性值传递给回调，执行相应的逻辑。
    }
}
