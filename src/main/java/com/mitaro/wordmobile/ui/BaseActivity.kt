package com.mitaro.wordmobile.ui

import androidx.viewbinding.ViewBinding
import com.solneto.xbqsdk.component.activity.VBActivity

/**
 * App 页面的基类
 */
abstract class BaseActivity<VB : ViewBinding> : VBActivity<VB>()
