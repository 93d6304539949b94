package com.solneto.xbqsdk.core.ui.setting

import androidx.viewbinding.ViewBinding
import com.solneto.xbqsdk.component.activity.VBActivity

/**
 * SDK 设置类页面的基类
 */
abstract class BaseXbqSdkViewBindActivity<VB : ViewBinding> : VBActivity<VB>()
