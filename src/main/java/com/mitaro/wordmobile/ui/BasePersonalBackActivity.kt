package com.mitaro.wordmobile.ui

import androidx.viewbinding.ViewBinding

/**
 * 个人中心里带返回栏的页面的基类
 */
abstract class BasePersonalBackActivity<VB : ViewBinding> : BaseActivity<VB>()
