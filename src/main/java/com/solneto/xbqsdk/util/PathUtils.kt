package com.solneto.xbqsdk.util

import android.content.Context
import android.os.Environment
import com.solneto.xbqsdk.XbqSdk
import java.io.File

/**
 * 应用用到的目录
 */
object PathUtils {

    /**
     * 临时文件目录（应用外部私有目录下的 temp）
     */
    fun getTempDir(context: Context?): File? = context?.getExternalFilesDir("temp")

    /**
     * 外部存储上以包名命名的目录下的子目录 name，不存在则创建；卸载后仍保留
     */
    fun getPackageDir(name: String): File =
        File(Environment.getExternalStorageDirectory(), "${XbqSdk.app.packageName}/$name").apply { mkdirs() }

    /**
     * 在 getPackageDir(dirName) 下生成一个以时间戳命名、后缀为 suffix 的新文件路径
     */
    fun newPackageDirFile(dirName: String, suffix: String): File =
        File(getPackageDir(dirName), "${System.currentTimeMillis()}$suffix")
}
