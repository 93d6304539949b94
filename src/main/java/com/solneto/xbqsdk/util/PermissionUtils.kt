/*
 * Shows a rationale dialog before asking for runtime permissions through XXPermissions, with
 * Fragment and Activity entry points that follow the same flow. If the array is empty or
 * everything is already granted, onAllGranted runs at once. Otherwise, the dialog's confirm button
 * shows a top popup with the same message over the host view and starts the system request, and
 * both request callbacks dismiss that popup. Cancel reports only the permissions that are still
 * not granted.
 */
package com.solneto.xbqsdk.util

import android.app.Activity
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.blankj.utilcode.util.ToastUtils
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.solneto.xbqsdk.R
import com.solneto.xbqsdk.XbqSdk
import com.solneto.xbqsdk.util.dialog.DialogInterface

/**
 * 权限相关工具方法，包含权限申请弹窗等。
 */
/**
 * 显示权限申请说明弹窗，返回PopupWindow对象，调用方需自行dismiss，建议权限回调和finally中调用dismiss。
 */
fun showPermissionPopup(parentView: View, permissionDescription: String?): PopupWindow {
    // Inflated with a null root, so the layout's own root params are ignored and the PopupWindow
    // sets the size.
    val popupView = View.inflate(parentView.context, R.layout.xbq_permission_popup_message, null)
    popupView.findViewById<TextView>(R.id.tvMessage).text = permissionDescription

    // Full width, with height wrapped to the message text.
    val popup = PopupWindow(
        popupView,
        ViewGroup.LayoutParams.MATCH_PARENT,
        ViewGroup.LayoutParams.WRAP_CONTENT
    )
    // Anchored to the top of the window holding parentView with no offset; it stays until the
    // caller dismisses it.
    popup.showAtLocation(parentView, Gravity.TOP, 0, 0)
    return popup
}

/**
 * Fragment权限申请扩展方法
 * @receiver Fragment 当前Fragment实例
 * @param permissions 需要申请的权限数组
 * @param message 权限申请说明弹窗内容
 * @param onAllGranted 所有权限全部授权时回调
 * @param onDenied 有权限被拒绝时回调，参数为被拒绝的权限列表
 */
fun Fragment.ensurePermission(
    permissions: Array<String>,
    message: String,
    onAllGranted: (() -> Unit)? = null,
    onDenied: ((List<String>) -> Unit)? = null
) {
    // An empty array counts as fully granted, so onAllGranted runs synchronously and no dialog is
    // shown.
    if (permissions.isEmpty()) {
        onAllGranted?.invoke()
        return
    }
    // When everything is already granted, the callback runs immediately and no dialog appears;
    // requireContext throws if the Fragment is detached.
    if (XXPermissions.isGrantedPermissions(requireContext(), *permissions)) {
        onAllGranted?.invoke()
    } else {
        // Arguments are the title, message, confirm label and cancel label; confirm starts the
        // request, while cancel only reports the denial.
        XbqSdk.dialogFactory.createMessageDialog(
            requireContext(),
            "权限申请说明",
            message,
            "去授权",
            "取消",
            okClick = { dialog ->
                val hostContentView = requireView()
                val popup = showPermissionPopup(hostContentView, message)
                XXPermissions.with(this)
                    .permission(permissions)
                    .request(object : OnPermissionCallback {
                        // allGranted false means some requested permissions were not granted; only
                        // a toast is shown, and onAllGranted does not run.
                        override fun onGranted(
                            permissions: MutableList<String>,
                            allGranted: Boolean
                        ) {
                            popup.dismiss() // 权限回调保证弹窗被关闭
                            if (allGranted) {
                                onAllGranted?.invoke()
                            } else {
                                ToastUtils.showShort("部分权限未正常授予")
                            }
                        }

                        // The permissions received here are passed straight to onDenied.
                        override fun onDenied(
                            permissions: MutableList<String>,
                            doNotAskAgain: Boolean
                        ) {
                            popup.dismiss() // 被拒绝授权时也一定要关闭弹窗
                            onDenied?.invoke(permissions)
                            // After the user chose not to be asked again, the system dialog will
                            // not reappear, so the app's settings page opens once onDenied has
                            // already run.
                            if (doNotAskAgain) {
                                ToastUtils.showShort("被永久拒绝授权，请手动授予权限")
                                XXPermissions.startPermissionActivity(
                                    this@ensurePermission,
                                    permissions
                                )
                            }
                        }
                    })
                dialog.dismiss()
            },
            cancelClick = {
                onDenied?.invoke(permissions.filterNot {
                    // Example: requesting CAMERA and RECORD_AUDIO with CAMERA already granted
                    // reports only [RECORD_AUDIO].
                    XXPermissions.isGrantedPermissions(
                        requireContext(),
                        it
                    )
                })
            }
        ).show()
    }
}

/**
 * Activity权限申请扩展方法
 * 使用示例：
 *   locationPermissionPageActivity.ensurePermission(
 *       arrayOf(Permission.ACCESS_FINE_LOCATION),
 *       "需要定位权限以获取当前位置，请授予定位权限。",
 *       onAllGranted = { ToastUtils.showShort("权限已通过") }
 *   )
 * @param permissions 需要申请的权限数组
 * @param message 权限申请说明弹窗内容，可为空
 * @param onAllGranted 所有权限全部授权时回调
 * @param onDenied 拒绝权限时回调，参数为被拒绝的权限列表
 */
fun Activity.ensurePermission(
    permissions: Array<String>,
    message: String? = null,
    onAllGranted: (() -> Unit)? = null,
    onDenied: ((List<String>) -> Unit)? = null
) {
    if (permissions.isEmpty()) {
        onAllGranted?.invoke()
        return
    }
    // 判断权限是否已经授予
    if (XXPermissions.isGrantedPermissions(this, *permissions)) {
        onAllGranted?.invoke()
    } else {
        // A null message becomes an empty string for the dialog, while the popup below still
        // receives null, which TextView.setText shows as empty text; the popup anchors to
        // android.R.id.content, the Activity's content root.
        XbqSdk.dialogFactory.createMessageDialog(
            this,
            "权限申请说明",
            (message ?: ""),
            "去授权",
            "取消",
            okClick = { dialog: DialogInterface ->
                val hostContentView = findViewById<View>(android.R.id.content)
                val popup = showPermissionPopup(hostContentView, message)
                XXPermissions.with(this)
                    .permission(permissions)
                    .request(object : OnPermissionCallback {
                        // Mirrors the Fragment callback: dismiss the popup first, then act on
                        // allGranted.
                        override fun onGranted(
                            permissions: MutableList<String>,
                            allGranted: Boolean
                        ) {
                            popup.dismiss()
                            if (allGranted) {
                                onAllGranted?.invoke()
                            } else {
                                ToastUtils.showShort("部分权限未正常授予")
                            }
                        }

                        override fun onDenied(
                            permissions: MutableList<String>,
                            doNotAskAgain: Boolean
                        ) {
                            popup.dismiss()
                            // Runs before the settings redirect below, so callers see the denial
                            // even when the settings page opens.
                            onDenied?.invoke(permissions)
                            if (doNotAskAgain) {
                                ToastUtils.showShort("被永久拒绝授权，请手动授予权限")
                                XXPermissions.startPermissionActivity(
                                    this@ensurePermission,
                                    permissions
                                )
                            }
                        }
                    })
                dialog.dismiss()
            },
            cancelClick = { dialog: DialogInterface ->
                onDenied?.invoke(permissions.filterNot {
                    // Checks each requested permission separately so already-granted ones are left
                    // out of the report; this handler also closes the dialog.
                    XXPermissions.isGrantedPermissions(
                        this,
                        it
                    )
                })
                dialog.dismiss()
            }
        ).show()
    }
}
