/*
 * Maps a permission name to a Chinese explanation of why it is needed, covering storage, camera
 * and media-read permissions; any other permission comes back as its own name.
 */
package com.mitaro.wordmobile.ui.excel

import android.Manifest

internal object PermissionMessage : (String) -> CharSequence {
    override fun invoke(permission: String): CharSequence = when (permission) {
        Manifest.permission.READ_EXTERNAL_STORAGE -> "外部存储权限：用于读取图片"
        Manifest.permission.CAMERA -> "相机权限：用于拍照获取图片"
        Manifest.permission.READ_MEDIA_IMAGES -> "访问图片权限：用于读取图片列表"
        Manifest.permission.READ_MEDIA_VIDEO -> "访问视频权限：用于读取视频列表"
        Manifest.permission.READ_MEDIA_AUDIO -> "访问音频权限：用于读取音频列表"
        else -> permission
    }
}
