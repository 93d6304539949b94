/*
 * Fragment base that inflates its binding in onCreateView through inflateBinding, using the
 * container as parent. When useEventBus returns true, it registers with EventBus once the view has
 * been created.
 */
package com.solneto.xbqsdk.component.activity

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import com.solneto.xbqsdk.util.registerEventBus

/**
 * 带 ViewBinding 的 Fragment 基类，binding 在 onCreateView 中由泛型参数 VB 反射生成
 */
abstract class VBFragment<VB : ViewBinding> : Fragment() {

    /**
     * Reading this before onCreateView throws UninitializedPropertyAccessException. It is replaced
     * each time the view is recreated.
     */
    lateinit var binding: VB

    /**
     * 返回 true 时随视图生命周期注册/注销 EventBus
     */
    open fun useEventBus(): Boolean = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Not attached here; the returned root is added to the container by the fragment manager.
        binding = inflateBinding(javaClass, inflater, container)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (useEventBus()) {
            registerEventBus()
        }
    }
}
