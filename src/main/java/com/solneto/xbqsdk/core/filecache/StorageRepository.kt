/*
 * Keeps a string-keyed map in memory that is read once from an encrypted JSON file in the app's
 * external files directory and rewritten whole on each put. The app package name is the password
 * in both directions, so data written under one package cannot be read back under another.
 */
package com.solneto.xbqsdk.core.filecache

import android.app.Application
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.FileIOUtils
import com.blankj.utilcode.util.GsonUtils
import com.google.gson.reflect.TypeToken
import com.solneto.xbqsdk.XbqSdk
import java.io.File

class StorageRepository {

    private val fileName by lazy { "storageRepository_management_file" }
    private val context: Application by lazy { XbqSdk.app }
    private fun contextFile(): File {
        val c = context
        return File(c.getExternalFilesDir("storageRepository"), fileName)
    }

    private val existsFile: File
        get() {
            return contextFile()
        }

    @Volatile
    private var loaded = false
    private val caches = mutableMapOf<String, Any>()


    @Synchronized
    private fun loadData() {
        if (!loaded) {
            val appPackage = AppUtils.getAppPackageName()
            // 开始加载
            val file = existsFile
            if (file.exists()) {
                val string = FileIOUtils.readFile2String(file)
                val decodeMap: MutableMap<String, Any> =
                    GsonUtils.fromJson(
                        DESCrypt.decrypt(string, appPackage),
                        object : TypeToken<MutableMap<String, Any>>() {}.type
                    )
                caches.clear()
                caches.putAll(decodeMap)
            }
            // This is set even when no file exists, so a first run starts with an empty map. If
            // decryption or parsing throws, this is skipped and the next call tries loading again.
            loaded = true
        }
    }

    @Synchronized
    fun saveData() {
        val appPackage = AppUtils.getAppPackageName()
        val json = GsonUtils.toJson(caches)
        // 保存
        FileIOUtils.writeFileFromString(contextFile(), DESCrypt.encrypt(json, appPackage))
    }


    fun <T> getOrDefault(key: String, defaultValue: T): T {
        try {
            loadData()
            // After a reload, Gson has read JSON numbers as Double, so an Int put earlier comes
            // back as a Double. The unchecked cast does not check T, so a type mismatch fails at
            // the caller.
            return caches[key]?.let {
                it as T
            } ?: defaultValue
        } catch (e: Exception) {

        }
        return defaultValue
    }

    @Synchronized
    fun put(key: String, value: Any) {
        caches.put(key, value)
        // 即时写入该缓存文件
        saveData()
    }
}
