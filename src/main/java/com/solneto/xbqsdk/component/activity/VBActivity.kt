/*
 * Base activity that builds its view binding by reflection and can register with EventBus. binding
 * is created lazily through inflateBinding, which finds the concrete ViewBinding class among the
 * superclasses' type arguments and calls its static inflate. onCreate makes binding.root the
 * content view. When useEventBus returns true, the activity is registered in onCreate and
 * unregistered in onDestroy.
 */
package com.solneto.xbqsdk.component.activity

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding
import org.greenrobot.eventbus.EventBus
import java.lang.reflect.ParameterizedType

/**
 * 带 ViewBinding 的 Activity 基类，binding 由泛型参数 VB 的 inflate 方法反射生成
 */
abstract class VBActivity<VB : ViewBinding> : AppCompatActivity() {

    /**
     * Lazy because layoutInflater needs an attached activity. The first read normally happens in
     * onCreate, and later reads return the same binding.
     */
    val binding: VB by lazy { inflateBinding(javaClass, layoutInflater, null) }

    /**
     * 返回 true 时在 onCreate 注册 EventBus，onDestroy 注销
     */
    open fun useEventBus(): Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        if (useEventBus()) {
            // Registered after the content view is set. EventBus.register throws if the class
            // declares no @Subscribe methods.
            EventBus.getDefault().register(this)
        }
    }

    override fun onDestroy() {
        // Must return the same value as in onCreate, or unregister runs without a matching
        // register.
        if (useEventBus()) {
            EventBus.getDefault().unregister(this)
        }
        super.onDestroy()
    }
}

/**
 * 沿父类向上找到第一个 ViewBinding 类型参数，调用其静态 inflate(LayoutInflater, ViewGroup, boolean)
 */
@Suppress("UNCHECKED_CAST")
fun <VB : ViewBinding> inflateBinding(type: Class<*>, inflater: LayoutInflater, parent: ViewGroup?): VB {
    // Starts at the concrete class. For a class declared with extends
    // Hilt_ExcelEditorActivity<SomeBinding>, the first superclass already carries SomeBinding, so
    // the loop stops there.
    var c: Class<*>? = type
    while (c != null) {
        val superType = c.genericSuperclass
        if (superType is ParameterizedType) {
            // Type variables such as VB are not Class objects and are skipped, so only a concrete
            // binding class matches.
            val vbClass = superType.actualTypeArguments.firstOrNull {
                it is Class<*> && ViewBinding::class.java.isAssignableFrom(it)
            } as Class<*>?
            if (vbClass != null) {
                val inflate = vbClass.getMethod(
                    "inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType
                )
                // The receiver is null because inflate is static. Passing false means parent only
                // supplies layout params, and the caller adds the root itself.
                return inflate.invoke(null, inflater, parent, false) as VB
            }
        }
        c = c.superclass
    }
    // Thrown when no superclass carries a concrete ViewBinding class, for example when VB is left
    // as a type variable all the way up.
    throw IllegalStateException("${type.name} 没有 ViewBinding 类型参数")
}
