package com.mitaro.wordmobile.ui

import androidx.viewbinding.ViewBinding

/**
 * App 带 ViewBinding 的 Fragment 基类
 */
abstract class AppBaseVBFragment<VB : ViewBinding> : BaseFragment<VB>()
