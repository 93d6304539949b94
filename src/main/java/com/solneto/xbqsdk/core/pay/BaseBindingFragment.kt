package com.solneto.xbqsdk.core.pay

import androidx.viewbinding.ViewBinding
import com.solneto.xbqsdk.component.activity.VBFragment

/**
 * 带 ViewBinding 的 SDK Fragment 基类
 */
abstract class BaseBindingFragment<VB : ViewBinding> : VBFragment<VB>()
