/*
 * Builds both kinds of dialog on the platform AlertDialog and returns a DialogInterface wrapper
 * exposing only show and dismiss. Both dialogs are non-cancelable, so back presses and outside
 * taps don't close them.
 */
package com.solneto.xbqsdk.util.dialog

import android.app.AlertDialog
import android.content.Context

/**
 * SDK 默认弹窗工厂，使用系统 AlertDialog
 */
class XbqDialogFactory : DialogFactory {

    override fun createMessageDialog(
        context: Context,
        title: String,
        message: String,
        okText: String,
        cancelText: String?,
        okClick: ((dialog: DialogInterface) -> Unit)?,
        cancelClick: ((dialog: DialogInterface) -> Unit)?,
        onDismiss: (() -> Unit)?
    ): DialogInterface {
        val builder = AlertDialog.Builder(context)
            .setTitle(title)
            .setMessage(message)
            .setCancelable(false)
        // Declared before the listeners so they can hand the wrapper to okClick and cancelClick.
        // It is assigned before this method returns, and clicks can only come after show.
        lateinit var result: DialogInterface
        builder.setPositiveButton(okText) { _, _ -> okClick?.invoke(result) }
        // With a null cancelText there is no negative button, and cancelClick is never called.
        if (cancelText != null) {
            builder.setNegativeButton(cancelText) { _, _ -> cancelClick?.invoke(result) }
        }
        // AlertDialog buttons dismiss the dialog after their listener runs, so onDismiss follows
        // every button click.
        builder.setOnDismissListener { onDismiss?.invoke() }
        result = wrap(builder.create())
        return result
    }

    override fun createWaitDialog(context: Context, message: String): DialogInterface {
        return wrap(AlertDialog.Builder(context).setMessage(message).setCancelable(false).create())
    }

    private fun wrap(dialog: AlertDialog) = object : DialogInterface {
        override fun show() = dialog.show()
        override fun dismiss() = dialog.dismiss()
    }
}
