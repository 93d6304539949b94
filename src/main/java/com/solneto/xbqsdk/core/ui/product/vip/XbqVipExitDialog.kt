/*
 * Shows a non-cancelable custom dialog built from xbq_dlg_vip_exit, 280dp wide over a tinted mask.
 * Each of its two buttons dismisses the dialog and then runs its optional callback, so a null
 * callback simply closes the dialog.
 */
package com.solneto.xbqsdk.core.ui.product.vip

import android.graphics.Color
import android.view.View
import com.blankj.utilcode.util.SizeUtils
import com.kongzue.dialogx.dialogs.CustomDialog
import com.kongzue.dialogx.interfaces.OnBindView
import com.solneto.xbqsdk.R

/**
 * 显示会员页退出对话框
 */
fun showVipExitDialog(onContinueClick: (() -> Unit)? = null, onExit: (() -> Unit)? = null) {
    CustomDialog.build()
        .setCustomView(object : OnBindView<CustomDialog>(R.layout.xbq_dlg_vip_exit) {
            override fun onBind(dialog: CustomDialog?, v: View?) {
                // The dialog is dismissed before the callback runs, so a callback that calls
                // finish() acts after the dialog has already closed.
                v?.findViewById<View>(R.id.btnContinue)?.setOnClickListener {
                    dialog?.dismiss()
                    onContinueClick?.invoke()
                }
                v?.findViewById<View>(R.id.btnExit)?.setOnClickListener {
                    dialog?.dismiss()
                    onExit?.invoke()
                }
            }
        })
        .setCancelable(false)
        .setMaskColor(Color.parseColor("#66000000"))
        .setWidth(SizeUtils.dp2px(280f))
        .show()
}
