package com.solneto.xbqsdk.core.ui.setting

import androidx.fragment.app.DialogFragment

/**
 * SDK 弹窗的基类，子类在 onCreateDialog 中自建视图
 */
abstract class BaseXbqSdkDialogFragment : DialogFragment()
