package com.mitaro.wordmobile.ui.excel

import android.Manifest
import android.app.Activity
import androidx.fragment.app.Fragment
import com.hjq.permissions.XXPermissions
import com.luck.picture.lib.interfaces.OnPermissionsInterceptListener
import com.luck.picture.lib.interfaces.OnRequestPermissionListener
import com.solneto.xbqsdk.util.ensurePermission

/**
 * Asks PictureSelector's permissions through the app's own explanation dialog.
 */
class PermissionInterceptListener(val activity: Activity) : OnPermissionsInterceptListener {
    override fun requestPermission(fragment: Fragment?, permissionArray: Array<String>, call: OnRequestPermissionListener?) {
        // Maps a permission to the explanation shown to the user, and falls back to the raw
        // permission string for any permission not listed.
        val message = permissionArray.joinToString("\n") { permission ->
            when (permission) {
                Manifest.permission.READ_EXTERNAL_STORAGE -> "外部存储权限：用于读取图片"
                Manifest.permission.CAMERA -> "相机权限：用于拍照获取图片"
                Manifest.permission.READ_MEDIA_IMAGES -> "访问图片权限：用于读取图片列表"
                Manifest.permission.READ_MEDIA_VIDEO -> "访问视频权限：用于读取视频列表"
                Manifest.permission.READ_MEDIA_AUDIO -> "访问音频权限：用于读取音频列表"
                else -> permission
            }
        }
        activity.ensurePermission(permissionArray, message, {
            // Reports every requested permission as granted to the picker listener; a null
            // listener makes this a no-op.
            call?.onCall(permissionArray, true)
        }) {
            // Reports the whole requested array as denied, ignoring which permissions the list
            // names.
            call?.onCall(permissionArray, false)
        }
    }

    override fun hasPermissions(fragment: Fragment?, permissionArray: Array<String>): Boolean =
        XXPermissions.isGrantedPermissions(activity, *permissionArray)
}
