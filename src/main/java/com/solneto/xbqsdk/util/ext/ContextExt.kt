/*
 * Extension functions on Context that read the app's own package data through PackageManager. Most
 * string getters pass a fixed key to getMetaDataInApp, which reads the application's manifest
 * meta-data bundle. The name, icon and icon-id getters catch NameNotFoundException and return "",
 * null or 0 instead. The version getters look up XbqSdk.app's package rather than the receiver's,
 * and they catch nothing.
 */
package com.solneto.xbqsdk.util.ext

import android.content.Context
import android.content.pm.PackageManager

import com.solneto.xbqsdk.XbqSdk

//获取系统服务
inline fun <reified T> Context.systemService(name: String): T{
    // The cast is unchecked. It throws ClassCastException when the service is not a T, and it
    // fails on a null result unless T is nullable.
    return getSystemService(name) as T
}

//获取清单中Meta_Data对应的值
fun Context.getMetaDataInApp(key: String): String{
    try {
        val appInfo = packageManager.getApplicationInfo(packageName, PackageManager.GET_META_DATA)
        // The string template turns a missing key or a missing bundle into the text "null", not
        // "". Non-string values come back as their toString form.
        return "${appInfo.metaData?.get(key)}"
    } catch (e: PackageManager.NameNotFoundException) {
        e.printStackTrace()
    }

    // Reached only after the package lookup has thrown.
    return ""
}

//渠道
fun Context.getAppMarket(): String {
    // Reads the same key as getUmengChannel, so both return the same value.
    return getMetaDataInApp("UMENG_CHANNEL")
}

/**
 * 获取应用程序名称
 */
fun Context.getAppName()= try {
    packageManager.getPackageInfo(packageName, 0)?.applicationInfo?.loadLabel(packageManager)?.toString() ?: ""
} catch (e: PackageManager.NameNotFoundException) {
    e.printStackTrace()
    ""
}



/**
 * 获取App图标
 */
fun Context.getAppIcon()= try {
    packageManager.getPackageInfo(packageName, 0)?.applicationInfo?.loadIcon(packageManager)
} catch (e: PackageManager.NameNotFoundException) {
    e.printStackTrace()
    null
}

fun Context.getAppIconId()= try {
    // A null package info or applicationInfo gives 0, the same as the catch branch.
    packageManager.getPackageInfo(packageName, 0)?.applicationInfo?.icon?:0
} catch (e: PackageManager.NameNotFoundException) {
    e.printStackTrace()
    0
}

/**
 * Any exception from getPackageInfo reaches the caller.
 */
fun Context.getAppVersionCode() = packageManager.getPackageInfo(XbqSdk.app.packageName, 0).versionCode

//读取versionName值
fun Context.getAppVersionName(): String {
    return packageManager.getPackageInfo(XbqSdk.app.packageName, 0).versionName
}
//客服QQ号
fun Context.getKefuQQ(): String {
    return getMetaDataInApp("QQ")
}

//公司全称
fun Context.getCompany(): String {
    return getMetaDataInApp("COMPANY")
}

//备案号
fun Context.getBeianNo(): String {
    return getMetaDataInApp("BEIAN_NO")
}
//友盟AppKey
fun Context.getUmengAppKey(): String {
    return getMetaDataInApp("UMENG_APPKEY")
}
//app市场
fun Context.getUmengChannel(): String {
    return getMetaDataInApp("UMENG_CHANNEL")
}
//分包渠道
fun Context.getAgencyChannel(): String {
    return getMetaDataInApp("AGENCY_CHANNEL")
}
