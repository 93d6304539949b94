package com.solneto.xbqsdk.util.dialog

import android.content.Context

/**
 * 定义一个接口，用于创建对话框
 */
interface DialogFactory {

    /**
     * 创建消息对话框
     * @param context 上下文对象
     * @param title 对话框标题
     * @param message 对话框消息内容
     * @param okText 确定按钮文本
     * @param cancelText 取消按钮文本
     * @param okClick 确定按钮点击事件回调
     * @param cancelClick 取消按钮点击事件回调
     * @param onDismiss 对话框消失时的回调
     * @return 返回对话框实例
     */
    fun createMessageDialog(
        context: Context,
        title: String,
        message: String,
        okText: String,
        cancelText: String? = null,
        okClick: ((dialog: DialogInterface) -> Unit)? = null,
        cancelClick: ((dialog: DialogInterface) -> Unit)? = null,
        onDismiss: (() -> Unit)? = null
    ): DialogInterface

    /**
     * 创建等待对话框
     * @param context 上下文对象
     * @param message 等待对话框消息内容
     * @return 返回等待对话框实例
     */
    fun createWaitDialog(context: Context, message: String): DialogInterface
}
