/*
 * Privacy consent gates startup and is stored as the boolean "IS_AGREE_PRIVACY" in
 * SharedPreferences named after the package. showPrivacy continues at once when the flag is set;
 * otherwise XbqSdk.showPrivacyDialogImpl shows a dialog whose agree callback initializes and
 * continues, and whose refuse callback finishes the activity. initLibsAfterPrivacy writes the flag
 * before starting the libraries, so later launches skip the dialog. Each URL builder appends the
 * same query string to a different base URL from XbqSdk.
 */
package com.solneto.xbqsdk.core.ext

import android.content.Context
import androidx.fragment.app.FragmentActivity
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.SPUtils
import com.kongzue.dialogx.DialogX
import com.solneto.xbqsdk.XbqSdk
import com.solneto.xbqsdk.core.umeng.UMengUtils
import com.solneto.xbqsdk.util.ext.getAppName
import com.solneto.xbqsdk.util.ext.getAppVersionCode
import com.solneto.xbqsdk.util.ext.getMetaDataInApp
import com.solneto.xbqsdk.util.ext.urlEncode

/**
 * 展示隐私对话框，同意后执行后续操作，拒绝后退出应用
 * @param onAgree 同意后执行后续操作
 */
fun FragmentActivity.showPrivacy(onAgree: (() -> Unit)) {
    // The flag defaults to false, so a fresh install or cleared app data shows the dialog.
    val spPrivacyFlag = getSharedPreferences(packageName, Context.MODE_PRIVATE).getBoolean(
        "IS_AGREE_PRIVACY", false)
    if (spPrivacyFlag) {
        // 初始化必须在隐私授权后初始化的库
        initLibsAfterPrivacy()
        onAgree()
    } else {
        // The trailing lambda is the refuse path.
        XbqSdk.showPrivacyDialogImpl(this, {
            // 初始化必须在隐私授权后初始化的库
            initLibsAfterPrivacy()
            onAgree()
        }) {
            // finish() closes only this activity, not other activities in the task.
            finish()
        }
    }
}

/**
 * 初始化必须在隐私授权后初始化的库，不调用此函数则app无法正常使用
 */
fun FragmentActivity.initLibsAfterPrivacy() {
    // commit() writes synchronously and its result is ignored; the flag is saved before the
    // libraries below start.
    getSharedPreferences(packageName, Context.MODE_PRIVATE).edit()
        .putBoolean("IS_AGREE_PRIVACY", true).commit()
    // 初始化必须在隐私授权后初始化的库
    initLogUtils()
    DialogX.init(applicationContext)
    UMengUtils.init(applicationContext)
}

/**
 * 初始化LogUtils
 */
private fun initLogUtils(){
    // The switches come from the "logConfig" store. Console logging defaults to on, and file
    // logging defaults to XbqSdk.debug.
    LogUtils.getConfig().setGlobalTag("lhp").setBorderSwitch(false)
        .setLogSwitch(
            SPUtils.getInstance("logConfig").getBoolean("enableLog", true)
        )
        .setLog2FileSwitch(
            SPUtils.getInstance("logConfig").getBoolean("enableLog2File", XbqSdk.debug)
        )
}

/**
 * 获取隐私协议地址
 */
fun getPrivacyUrl(): String {
    // Only the app name and the COMPANY meta-data are URL-encoded. The QQ, package, UMENG_CHANNEL
    // and version values are appended raw, so a value containing & or a space would break the
    // query.
    val ext = "?n=" + XbqSdk.app.getAppName().urlEncode()+ "&gs=" + XbqSdk.app.getMetaDataInApp("COMPANY").urlEncode() +
            "&qq=" + XbqSdk.app.getMetaDataInApp("QQ") + "&pkg=" + XbqSdk.app.packageName +
            "&market=" + XbqSdk.app.getMetaDataInApp("UMENG_CHANNEL") +
            "&version=" + XbqSdk.app.getAppVersionCode()
    return XbqSdk.privacyUrl+ext
}

/**
 * 获取用户协议地址
 */
fun getUserAgreementUrl(): String {
    val ext = "?n=" + XbqSdk.app.getAppName().urlEncode()+ "&gs=" + XbqSdk.app.getMetaDataInApp("COMPANY").urlEncode() +
            "&qq=" + XbqSdk.app.getMetaDataInApp("QQ") + "&pkg=" + XbqSdk.app.packageName +
            "&market=" + XbqSdk.app.getMetaDataInApp("UMENG_CHANNEL") +
            "&version=" + XbqSdk.app.getAppVersionCode()
    // This builds the same query as getPrivacyUrl; only the base URL differs.
    return XbqSdk.userAgreementUrl+ext
}

/**
 * 获取会员协议地址
 */
fun getVipAgreementUrl(): String {
    val ext = "?n=" + XbqSdk.app.getAppName().urlEncode()+ "&gs=" + XbqSdk.app.getMetaDataInApp("COMPANY").urlEncode() +
            "&qq=" + XbqSdk.app.getMetaDataInApp("QQ") + "&pkg=" + XbqSdk.app.packageName +
            "&market=" + XbqSdk.app.getMetaDataInApp("UMENG_CHANNEL") +
            "&version=" + XbqSdk.app.getAppVersionCode()
    // This builds the same query, with the VIP agreement base URL.
    return XbqSdk.vipAgreementUrl+ext
}

/**
 * 获取第三方SDK个人信息收集清单地址
 */
fun getCollectedListUrl(): String {
    val ext = "?n=" + XbqSdk.app.getAppName().urlEncode()+ "&gs=" + XbqSdk.app.getMetaDataInApp("COMPANY").urlEncode() +
            "&qq=" + XbqSdk.app.getMetaDataInApp("QQ") + "&pkg=" + XbqSdk.app.packageName +
            "&market=" + XbqSdk.app.getMetaDataInApp("UMENG_CHANNEL") +
            "&version=" + XbqSdk.app.getAppVersionCode()
    // This builds the same query, with the collected-data list base URL.
    return XbqSdk.collectedListUrl+ext
}

/**
 * 获取第三方SDK列表地址
 */
fun getSdkShareListUrl(): String {
    val ext = "?n=" + XbqSdk.app.getAppName().urlEncode()+ "&gs=" + XbqSdk.app.getMetaDataInApp("COMPANY").urlEncode() +
            "&qq=" + XbqSdk.app.getMetaDataInApp("QQ") + "&pkg=" + XbqSdk.app.packageName +
            "&market=" + XbqSdk.app.getMetaDataInApp("UMENG_CHANNEL") +
            "&version=" + XbqSdk.app.getAppVersionCode()
    // This builds the same query, with the SDK share list base URL.
    return XbqSdk.sdkShareListUrl+ext
}
