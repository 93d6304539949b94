/*
 * Subclasses reach their views through binding, which is filled in each time onCreateView runs and
 * whose root becomes the dialog's content view.
 */
package com.mitaro.wordmobile.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.viewbinding.ViewBinding
import com.solneto.xbqsdk.component.activity.inflateBinding

/**
 * 带 ViewBinding 的 DialogFragment 基类，binding 在 onCreateView 中由泛型参数 VB 反射生成
 */
abstract class BaseDlgFragment<VB : ViewBinding> : DialogFragment() {

    /**
     * Reading this before onCreateView has run throws UninitializedPropertyAccessException.
     */
    lateinit var binding: VB

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = inflateBinding(javaClass, inflater, container)
        return binding.root
    }
}
