package com.solneto.xbqsdk.component.activity

import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.viewbinding.ViewBinding
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/**
 * A property delegate for Views binding to a Fragment
 * This property delegate holds a reference to the bound View
 * and clears that reference automatically when the Fragment's view is destroyed
 *
 * @param bindingFactory method to return bind view to viewBinding
 *
 * 用法：class YourFragment : Fragment(R.layout.your_layout) {
 *        private val binding: YourBinding by viewBinding(YourBinding::bind)
 *        }
 */
class FragmentViewBindingDelegate<T : ViewBinding>(
    val fragment: Fragment,
    private val bindingFactory: (View) -> T
) : ReadOnlyProperty<Fragment, T> {

    /**
     * Cached binding; null means no view has been bound yet or the last view was destroyed.
     */
    private var binding: T? = null

    init {

        // Observation starts at the Fragment's onCreate because viewLifecycleOwnerLiveData can
        // only be observed once the Fragment lifecycle is running.
        fragment.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onCreate(owner: LifecycleOwner) {
                // 观察viewLifecycleOwner的变化
                fragment.viewLifecycleOwnerLiveData.observe(fragment) { viewLifecycleOwner ->
                    viewLifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {
                        // Runs once per view instance, since a new observer is added for each
                        // viewLifecycleOwner emitted.
                        override fun onDestroy(owner: LifecycleOwner) {
                            // View销毁后通过post清空binding变量引用的值
                            Handler(Looper.getMainLooper()).post {
                                // Clearing is posted rather than done directly so code still
                                // running in onDestroyView can read the binding; the main
                                // looper runs it even when the view is already detached.
                                binding = null
                            }
                        }
                    })
                }
            }
        })
    }

    /**
     * @param thisRef 代表拥有该委托对象的Fragment
     * @param property 被委托的属性
     */
    override fun getValue(thisRef: Fragment, property: KProperty<*>): T {
        // 如果binding仍然有值，就返回其所赋的非空值
        binding?.let { return it }

        // 检查当前Fragment的生命周期状态
        val viewLifecycleOwner = fragment.viewLifecycleOwner
        // The viewLifecycleOwner getter throws when there is no view, so this is reached only
        // while a view exists.
        val lifecycle = viewLifecycleOwner.lifecycle
        // 如果View的生命周期已经销毁，就抛出异常
        if (!lifecycle.currentState.isAtLeast(Lifecycle.State.INITIALIZED)) {
            // INITIALIZED is the lowest state other than DESTROYED, so this check throws only for
            // a destroyed view lifecycle.
            throw IllegalStateException("不能在Fragment视图销毁后获取ViewBinding")
        }

        // 通过Fragment的View创建binding并缓存
        return bindingFactory(thisRef.requireView()).also { this.binding = it }
    }
}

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
