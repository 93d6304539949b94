/*
 * Persists per-user state through SPUtils in the preferences file named by SP_NAME. It stores
 * server configs as a JSON map, the LoginVO, user features, remembered credentials and the user
 * type. saveLoginData is the main writer, and exitLogin clears everything except configs. The
 * stored getters re-read and re-parse storage on every call. Login status combines an in-memory
 * flag, set only by markLogined, with the expiry taken from the stored JWT token.
 */
package com.solneto.xbqsdk.net

import android.util.Base64
import android.util.Log
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.SPUtils
import com.google.gson.reflect.TypeToken
import com.solneto.xbqsdk.core.event.UserInfoChanged
import com.solneto.xbqsdk.net.common.vo.LoginVO
import com.solneto.xbqsdk.net.common.vo.UserFeatureVO
import com.solneto.xbqsdk.net.constants.SysConfigEnum
import com.solneto.xbqsdk.util.TimeUtils
import java.nio.ByteBuffer
import java.nio.charset.Charset
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.jvm.JvmStatic
import org.greenrobot.eventbus.EventBus
import org.json.JSONException
import org.json.JSONObject

/**
 * 用户注册类型
 */
const val USER_TYPE_REGISTER = "USER_TYPE_REGISTER"

/**
 * 用户微信登录类型
 */
const val USER_TYPE_WXLOGIN = "USER_TYPE_WXLOGIN"

object userCache {

    private const val SP_NAME = "user_data"
    private const val KEY_CONFIGS = "CONFIGS"
    private const val KEY_LOGIN_DATA = "LOGIN_DATA"
    private const val KEY_USER_FEATURE = "USER_FEATURE"
    private const val KEY_USER_TYPE = "USER_TYPE"
    private const val KEY_REMEMBER_USER_NAME = "remember_username"
    private const val KEY_REMEMBER_PASSWORD = "remember_password"

    /**
     * Held only in memory: it is false after each process start, so isLogin stays false until
     * markLogined runs, even when a valid token is stored.
     */
    private val isLogined = AtomicBoolean(false)


    @JvmStatic
    fun getConfigs(): Map<String, String> {
        val configs = SPUtils.getInstance(SP_NAME).getString(KEY_CONFIGS, null)

        // A missing entry yields an empty map rather than null.
        return configs?.run {
            GsonUtils.fromJson(this, object : TypeToken<Map<String, String>>() {}.type)
        } ?: emptyMap()
    }

    @JvmStatic
    @JvmOverloads
    fun getConfig(configName: String, defaultV: String = ""): String {

        val configData = SPUtils.getInstance(SP_NAME).getString(KEY_CONFIGS, null)

        return configData?.let {
            val configs: Map<String, String>? =
                GsonUtils.fromJson(configData, object : TypeToken<Map<String, String>>() {}.type)

            // No stored map, or no entry for configName, falls through to defaultV.
            configs?.takeIf { it.containsKey(configName) }?.get(configName)
        } ?: defaultV
    }

    @JvmStatic
    fun getConfig(sysConfigEnum: SysConfigEnum): String {
        // The enum's own value is the fallback, and a null value becomes an empty string.
        return getConfig(sysConfigEnum.keyName, sysConfigEnum.value ?: "")
    }

    @JvmStatic
    fun getConfigBoolean(sysConfigEnum: SysConfigEnum): Boolean {
        // String.toBoolean is true only for "true" (any case), so the empty fallback gives false.
        return getConfig(sysConfigEnum).toBoolean()
    }
    @JvmStatic
    fun getConfigBoolean(configName: String, defaultV:Boolean): Boolean {
        // Example: getConfigBoolean("x", true) with no "x" stored makes getConfig return "true",
        // which converts to true.
        return getConfig(configName,defaultV.toString()).toBoolean()
    }
    @JvmStatic
    fun getConfigInt(sysConfigEnum: SysConfigEnum): Int {
        // toInt throws NumberFormatException when the value is not numeric, which includes the
        // empty fallback.
        return getConfig(sysConfigEnum).toInt()
    }
    @JvmStatic
    fun getConfigInt(configName: String, defaultV:Int): Int {
        return getConfig(configName,defaultV.toString()).toInt()
    }
    @JvmStatic
    fun getConfigLong(sysConfigEnum: SysConfigEnum): Long {
        return getConfig(sysConfigEnum).toLong()
    }
    @JvmStatic
    fun getConfigLong(configName: String, defaultV:Long): Long {
        return getConfig(configName,defaultV.toString()).toLong()
    }


    @JvmStatic
    fun saveConfigs(configs: Map<String, String>) {
        SPUtils.getInstance(SP_NAME).put(KEY_CONFIGS, GsonUtils.toJson(configs), true)
    }

    @JvmStatic
    private fun clearConfigs() {
        SPUtils.getInstance(SP_NAME).remove(KEY_CONFIGS)
    }

    @JvmStatic
    fun getToken(): String {
        // Empty when no login data is stored or its token is null.
        return getLoginData()?.token ?: ""
    }

    @JvmStatic
    fun getLoginData(): LoginVO? {
        return SPUtils.getInstance(SP_NAME).getString(KEY_LOGIN_DATA, null)?.run {
            GsonUtils.fromJson(this, LoginVO::class.java)
        }
    }

    @JvmStatic
    fun getUserFeatures(): List<UserFeatureVO>? {
        return SPUtils.getInstance(SP_NAME).getString(KEY_USER_FEATURE, null)?.run {
            GsonUtils.fromJson(this, object : TypeToken<List<UserFeatureVO>>() {}.type)
        }
    }

    @JvmStatic
    fun saveUserFeatures(userFeatures: List<UserFeatureVO>) {
        SPUtils.getInstance(SP_NAME).put(KEY_USER_FEATURE, GsonUtils.toJson(userFeatures), true)
    }

    @JvmStatic
    fun getUserName(): String {
        return getLoginData()?.userName ?: ""
    }

    @JvmStatic
    fun getUserId(): Long {
        // 0 stands for "no stored login".
        return getLoginData()?.id ?: 0
    }

    @JvmStatic
    fun isLogin(): Boolean {
        // Both checks must pass: markLogined must have run in this process, and the stored token
        // must not have expired.
        if (!isLogined.get()) return false
        return isTokenValid()
    }

    @JvmStatic
    fun canUse(feature: String): Boolean {
        // Needs a stored feature with a matching name and isValid true; when no features are
        // stored the result is false.
        return getUserFeatures()?.any { it.feature == feature && it.isValid } ?: false
    }

    @JvmStatic
    fun isFree():Boolean{
        return !getConfigBoolean(SysConfigEnum.IS_CHARGE)
    }

    @JvmStatic
    fun isNeedPay():Boolean{
        return getConfigBoolean(SysConfigEnum.IS_CHARGE)
    }


    @JvmStatic
    fun isFreeOrCanUse(feature: String):Boolean{
        // `or` does not short-circuit, so canUse reads features even when isFree is already true.
        return isFree() or canUse(feature)
    }

    @JvmStatic
    fun exitLogin() {
        // Configs are kept, so config getters still work after logout. Removing KEY_USER_TYPE
        // makes getUserType report USER_TYPE_REGISTER again.
        isLogined.set(false)
        SPUtils.getInstance(SP_NAME).remove(KEY_USER_TYPE)
        SPUtils.getInstance(SP_NAME).remove(KEY_LOGIN_DATA)
        SPUtils.getInstance(SP_NAME).remove(KEY_REMEMBER_USER_NAME)
        SPUtils.getInstance(SP_NAME).remove(KEY_REMEMBER_PASSWORD)
        SPUtils.getInstance(SP_NAME).remove(KEY_USER_FEATURE)
        EventBus.getDefault().post(UserInfoChanged())
    }


    @JvmStatic
    fun saveLoginData(data: LoginVO) {
        SPUtils.getInstance(SP_NAME).put(KEY_LOGIN_DATA, GsonUtils.toJson(data), true)
        // data.configs and data.userFeatures replace whatever was stored before.
        saveConfigs(data.configs)
        saveUserFeatures(data.userFeatures)
    }

    @JvmStatic
    fun markLogined() {
        // Callers run this after saveLoginData, so the following isLogin check reads the newly
        // stored token.
        isLogined.set(true)
    }

    @JvmStatic
    fun setUserPassword(userName: String, password: String) {
        SPUtils.getInstance(SP_NAME).put(KEY_REMEMBER_USER_NAME, userName, true)
        SPUtils.getInstance(SP_NAME).put(KEY_REMEMBER_PASSWORD, password, true)
    }

    @JvmStatic
    fun getUserPassword(): UserPasswordBean? {
        val sharedPreferences = SPUtils.getInstance(SP_NAME)

        val userName = sharedPreferences.getString(KEY_REMEMBER_USER_NAME, "")
        val password = sharedPreferences.getString(KEY_REMEMBER_PASSWORD, "")

        // The username must be non-blank and the password non-empty; otherwise there is nothing
        // for autoLogin to replay.
        return if (userName.isNotBlank() && password.isNotEmpty()) {
            UserPasswordBean(userName, password)
        } else {
            null
        }
    }

    @JvmStatic
    fun setUserType(@UserType userType: String) {
        SPUtils.getInstance(SP_NAME).put(KEY_USER_TYPE, userType)
    }

    @JvmStatic
    fun getUserType(): String {
        // With no stored type, the user counts as a registered user.
        return SPUtils.getInstance(SP_NAME).getString(KEY_USER_TYPE, USER_TYPE_REGISTER)
    }

    @JvmStatic
    fun isWxLoginUser(): Boolean {
        return SPUtils.getInstance(SP_NAME)
            .getString(KEY_USER_TYPE, USER_TYPE_REGISTER) == USER_TYPE_WXLOGIN
    }

    @JvmStatic
    fun isRegisterUser(): Boolean {
        return SPUtils.getInstance(SP_NAME)
            .getString(KEY_USER_TYPE, USER_TYPE_REGISTER) == USER_TYPE_REGISTER
    }

    @JvmStatic
    private fun isTokenValid(): Boolean {
        val token = getToken()

        if (token.isEmpty()) return false

        // A JWT has the form header.payload.signature, so anything other than three dot-separated
        // parts is rejected.
        val parts = token.split(".")
        if (parts.size != 3) {
            // JWT格式不正确
            return false
        }

        // 解码第二个部分（Payload）
        val payload = Base64.decode(parts[1], Base64.URL_SAFE)
        val utf8Charset = Charset.forName("utf-8")

        val payloadString = utf8Charset.decode(ByteBuffer.wrap(payload)).toString()

        try {
            Log.d("lhp", "token payload: $payloadString")
            val jsonObject = JSONObject(payloadString)

            val expTimestamp =
                jsonObject.optLong("exp", TimeUtils.getTimeAfterNow(1, TimeUnit.DAYS).time)
            // exp is read as seconds and multiplied by 1000 to compare with the millisecond clock;
            // for example, exp 100 becomes 100000 ms. A payload that is not JSON ends in the catch
            // block and returns false.
            return expTimestamp * 1000 > System.currentTimeMillis()
        } catch (e: JSONException) {
            e.printStackTrace();
        }
        return false
    }


}

/**
 * 记住的用户名和密码，供自动登录使用
 */
data class UserPasswordBean(val userName: String, val password: String)
