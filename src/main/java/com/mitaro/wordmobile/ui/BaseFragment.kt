package com.mitaro.wordmobile.ui

import androidx.viewbinding.ViewBinding
import com.solneto.xbqsdk.component.activity.VBFragment

/**
 * App Fragment 的基类
 */
abstract class BaseFragment<VB : ViewBinding> : VBFragment<VB>()
