/*
 * Keeps a key-value map in memory and stores it as DES-encrypted JSON, using the app package name
 * as the password. The file is loaded lazily on the first getOrDefault, and every put rewrites the
 * whole map. A copy always goes to the app's external files directory. When all-files access is
 * granted, a second copy goes to the SDK package directory, and that copy is the one read.
 */
package com.mitaro.wordmobile.localcache

import android.app.Application
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.FileIOUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.Utils
import com.google.gson.reflect.TypeToken
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.solneto.xbqsdk.util.PathUtils
import com.solneto.xbqsdk.util.ext.md5
import java.io.File
import java.security.InvalidKeyException
import java.security.NoSuchAlgorithmException
import java.security.spec.InvalidKeySpecException
import javax.crypto.BadPaddingException
import javax.crypto.IllegalBlockSizeException
import javax.crypto.NoSuchPaddingException

class StorageRepository{
    /**
     * Gson rebuilds values as generic types, so numbers loaded from the file come back as Double.
     */
    private val caches = mutableMapOf<String,Any?>()
    /**
     * The name is the MD5 of the package name, so it is the same in both directories.
     */
    private val fileName:String by lazy { AppUtils.getAppPackageName().md5 }
    private val context:Application by lazy { Utils.getApp() }
    @Volatile
    private var loaded = false
    private fun contextFile():File{
        val dir = context.getExternalFilesDir("storageRepository")
        return File(dir,fileName)
    }
    private fun file1():File{
        val dir = PathUtils.getPackageDir("storageRepository")
        return File(dir,fileName)
    }
    private fun hasStoargePermission():Boolean{
        return XXPermissions.isGrantedPermissions(context, Permission.MANAGE_EXTERNAL_STORAGE)
    }
    /**
     * Without all-files permission the app-specific file is read; with it, the package-directory
     * file is chosen.
     */
    private fun getExistsFile() = when{
        !hasStoargePermission() -> contextFile()
        else -> file1().apply { exists() }

    }

    @Synchronized
    @Throws(
        InvalidKeyException::class,
        NoSuchAlgorithmException::class,
        InvalidKeySpecException::class,
        BadPaddingException::class,
        IllegalBlockSizeException::class,
        NoSuchPaddingException::class
    )
    private fun loadData(){
        // loaded becomes true even when no file exists, which leaves the map empty. If decryption
        // or parsing throws, loaded stays false and the next read tries again.
        if(!loaded){
            val password = AppUtils.getAppPackageName()
            val f = getExistsFile()
            if(f.exists()){
                val json = FileIOUtils.readFile2String(f)
                val data = GsonUtils.fromJson<Map<String,Any?>>(DESCrypt.decrypt(json,password),object :
                    TypeToken<Map<String,Any?>>(){}.type)
                caches.clear()
                caches.putAll(data)
            }
            loaded = true
        }
    }

    @Synchronized
     fun saveData(){
        val password = AppUtils.getAppPackageName()
        val json = GsonUtils.toJson(caches)
        val content = DESCrypt.encrypt(json,password)
        // The app-specific copy is written every time, and the second copy only while the
        // permission is held.
        FileIOUtils.writeFileFromString(contextFile(),content)
        if(hasStoargePermission()){
            FileIOUtils.writeFileFromString(file1(),content)
        }
    }

    fun <T>getOrDefault(key: String, def: T):T{
        return try{
            loadData()
            // Any failure while loading falls back to def. The cast is unchecked because of
            // erasure, so a stored value of another type passes here and only fails where the
            // caller uses it.
            caches.getOrDefault(key,def) as T
        }catch (e:Exception){
            def
        }
    }
    @Synchronized
    fun put(key:String,value:Any){
        // Each put encrypts and writes the entire map to disk on the caller's thread.
        caches[key] = value
        saveData()
    }
}
