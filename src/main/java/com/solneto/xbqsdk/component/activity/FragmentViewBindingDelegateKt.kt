@file:JvmName("FragmentViewBindingDelegateKt")

package com.solneto.xbqsdk.component.activity

import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding

/**
 * Create a property delegate to access [ViewBinding] in strongly typed manner with [Fragment]s.
 *
 * @param viewBindingFactory 生成的绑定类中的bind(View)方法的函数调用引用
 *
 */

fun <T : ViewBinding> Fragment.viewBinding(viewBindingFactory: (View) -> T): FragmentViewBindingDelegate<T> {
    // Create the delegate at property declaration so the lifecycle observer is registered before
    // onCreate runs.
    return FragmentViewBindingDelegate(this, viewBindingFactory)
}
