/*
 * Shows a password prompt that cannot be dismissed and that deletes the signed-in account. The
 * request runs in the receiver activity's lifecycleScope, so it is cancelled if that activity is
 * destroyed.
 */
package com.solneto.xbqsdk.core.ui.account

import androidx.activity.ComponentActivity
import androidx.lifecycle.lifecycleScope

import com.blankj.utilcode.util.ToastUtils
import com.kongzue.dialogx.dialogs.InputDialog
import com.solneto.xbqsdk.net.UserRepository

import kotlinx.coroutines.launch

fun ComponentActivity.showDeleteAccountDialog(
    userRepository: UserRepository,
    onDeleteAccountSuccess: () -> Unit
) {
    InputDialog
        .build()
        .setTitle("注销帐号")
        .setMessage("您确认要注销您的账号吗？注销后帐号相关信息（包括会员信息）将会同时删除，不可恢复。请谨慎操作。")
        .setInputHintText("请输入登录密码")
        .setCancelButton("取消")
        .setAutoShowInputKeyboard(false)
        .setOkButton("注销") { dialog, _, password ->

            lifecycleScope.launch {
                // Spaces around the password are trimmed before sending. On failure the dialog
                // stays open and the server's message is shown as a toast.
                val result = userRepository.deleteSelfAccount(password.trim())
                if (result.success()) {
                    dialog?.dismiss()
                    onDeleteAccountSuccess()
                } else {
                    ToastUtils.showShort(result.message)
                }
            }

            // Returning true stops DialogX from closing the dialog automatically, so only a
            // successful deletion closes it.
            true
        }
        .setCancelable(false)
        .show()
}
