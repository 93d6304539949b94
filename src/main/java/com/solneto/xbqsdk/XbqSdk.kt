/*
 * Holds the SDK's process-wide configuration in one singleton. The host app sets the Application,
 * the URLs and the flags, and may replace any of the function-typed factories that build Intents
 * for the main, login, VIP and web screens, the feature text and the privacy dialog. Each
 * replaceable behaviour is a property whose default points at an SDK screen, and it is paired with
 * explicit get and set functions. The start methods read the current factory at call time, so the
 * factory set before the call is the one used. Nothing is synchronized: these are plain fields
 * that are read when used.
 */
package com.solneto.xbqsdk

import android.app.Application
import android.content.Context
import android.content.Intent
import androidx.fragment.app.FragmentActivity
import com.solneto.xbqsdk.core.ui.XbqWebviewActivity
import com.solneto.xbqsdk.core.ui.account.XbqLoginActivity
import com.solneto.xbqsdk.core.ui.product.vip.XbqVipActivity
import com.solneto.xbqsdk.core.ui.product.vip.XbqVipUIData
import com.solneto.xbqsdk.core.ui.setting.PrivacyDialogFragment
import com.solneto.xbqsdk.util.dialog.DialogFactory
import com.solneto.xbqsdk.util.dialog.XbqDialogFactory

/**
 * XbqSdk 配置中心
 *
 * 各 App 通过此类配置：
 * - 主界面入口
 * - 登录界面入口（可选）
 * - 功能名称映射（可选）
 */
object XbqSdk {

    /**
     * API 前缀占位符
     */
    internal const val API_PREFIX_PLACEHOLDER = "__API_PREFIX_PLACEHOLDER__"

    /**
     * Must be assigned before it is first read, because reading it earlier throws
     * UninitializedPropertyAccessException. The setter is internal, so only code in this module
     * can assign it.
     */
    lateinit var app: Application
        internal set

    /**
     * Each factory below is a public property, and its getX()/setX() functions read and write the
     * same value, so callers can swap the implementation either way.
     */
    @get:JvmName("mainActivityIntentFactory") @set:JvmName("mainActivityIntentFactory") var mainActivityIntentFactory: ((Context) -> Intent)? = null

    var baseUrl: String = ""

    var application: String = ""
    var innerVersion: String = "1"

    var apiPrefix: String = ""

    /**
     *  各页面 URL
     */
    var privacyUrl: String = ""
    var userAgreementUrl: String = ""
    var vipAgreementUrl: String = ""
    var collectedListUrl: String = ""
    var sdkShareListUrl: String = ""

    /*
    是否调试
     */
    var debug = true

    /**
     * The property's own accessors are renamed with JvmName so that the JVM getter and setter
     * don't clash with these explicit functions, which have the same JVM signatures.
     */
    fun getMainActivityIntentFactory(): ((Context) -> Intent)? = mainActivityIntentFactory

    /**
     * Passing null clears the factory, and it has no default, so anything reading it must handle
     * null.
     */
    fun setMainActivityIntentFactory(value: ((Context) -> Intent)?) {
        mainActivityIntentFactory = value
    }

    /**
     * 登录页 Intent 工厂
     * 子项目可覆盖：
     * ```
     * XbqSdk.setLoginActivityIntentFactory { ctx -> XbqLoginActivity.newIntent(ctx, false) }
     * ```
     */
    @get:JvmName("loginActivityIntentFactory") @set:JvmName("loginActivityIntentFactory") var loginActivityIntentFactory: (Context) -> Intent = { context ->
        XbqLoginActivity.newIntent(context, false)
    }

    fun getLoginActivityIntentFactory(): (Context) -> Intent = loginActivityIntentFactory

    fun setLoginActivityIntentFactory(value: (Context) -> Intent) {
        loginActivityIntentFactory = value
    }

    /**
     * 功能描述映射
     * 子项目可覆盖，自定义功能名：
     * ```
     * XbqSdk.setFeatureDescriber { "解锁「${it}」功能" }
     * ```
     */
    @get:JvmName("featureDescriber") @set:JvmName("featureDescriber") var featureDescriber: (String) -> String = { feature ->
        "解锁「${feature}」功能"
    }

    /**
     * With the default describer, feature "导出" becomes "解锁「导出」功能". A replacement receives the same
     * feature string and returns whatever text it builds.
     */
    fun getFeatureDescriber(): (String) -> String = featureDescriber

    fun setFeatureDescriber(value: (String) -> String) {
        featureDescriber = value
    }

    /**
     * VIP 页面 Intent 工厂
     * 参数：(Context, featureKey) -> Intent
     * SDK 默认实现，sub 可直接用，也可覆盖（如替换为自己的 Activity）：
     * ```
     * XbqSdk.setVipActivityIntentFactory { ctx, feature -> MyVipActivity.newIntent(ctx, feature) }
     * ```
     */
    @get:JvmName("vipActivityIntentFactory") @set:JvmName("vipActivityIntentFactory") var vipActivityIntentFactory: (Context, String) -> Intent = { context, feature ->
        val data = XbqVipUIData(feature, "解锁VIP特权")
        XbqVipActivity.newIntent(context, data)
    }

    /**
     * The default wraps the feature key and a fixed title into XbqVipUIData before building the
     * XbqVipActivity Intent. A replacement receives the same Context and feature key.
     */
    fun getVipActivityIntentFactory(): (Context, String) -> Intent = vipActivityIntentFactory

    fun setVipActivityIntentFactory(value: (Context, String) -> Intent) {
        vipActivityIntentFactory = value
    }

    // ---- 页面跳转工厂 ----
    @get:JvmName("privacyIntentFactory") @set:JvmName("privacyIntentFactory") var privacyIntentFactory: (Context) -> Intent =
        { context -> XbqWebviewActivity.newPrivacyIntent(context) }

    fun getPrivacyIntentFactory(): (Context) -> Intent = privacyIntentFactory
    fun setPrivacyIntentFactory(value: (Context) -> Intent) {
        privacyIntentFactory = value
    }

    /**
     * This factory is public like the privacy one, so it needs the JvmName renaming too. The three
     * web factories after it are private and don't.
     */
    @get:JvmName("userAgreementIntentFactory") @set:JvmName("userAgreementIntentFactory") var userAgreementIntentFactory: (Context) -> Intent =
        { context -> XbqWebviewActivity.newUserAgreementIntent(context) }

    fun getUserAgreementIntentFactory(): (Context) -> Intent = userAgreementIntentFactory
    fun setUserAgreementIntentFactory(value: (Context) -> Intent) {
        userAgreementIntentFactory = value
    }

    /**
     * Because it is private, Kotlin generates no JVM accessors for it, so nothing clashes with the
     * functions below. Outside code can reach it only through those functions.
     */
    private var vipAgreementIntentFactory: (Context) -> Intent =
        { context -> XbqWebviewActivity.newVipAgreementIntent(context) }

    fun getVipAgreementIntentFactory(): (Context) -> Intent = vipAgreementIntentFactory
    fun setVipAgreementIntentFactory(value: (Context) -> Intent) {
        vipAgreementIntentFactory = value
    }

    private var collectedListIntentFactory: (Context) -> Intent =
        { context -> XbqWebviewActivity.newCollectedListIntent(context) }

    fun getCollectedListIntentFactory(): (Context) -> Intent = collectedListIntentFactory
    fun setCollectedListIntentFactory(value: (Context) -> Intent) {
        collectedListIntentFactory = value
    }

    private var sdkShareListIntentFactory: (Context) -> Intent =
        { context -> XbqWebviewActivity.newSdkShareListIntent(context) }

    fun getSdkShareListIntentFactory(): (Context) -> Intent = sdkShareListIntentFactory
    fun setSdkShareListIntentFactory(value: (Context) -> Intent) {
        sdkShareListIntentFactory = value
    }

    /**
     * 隐私弹窗展示实现
     * 默认实现使用 SDK 内置 PrivacyDialogFragment，子项目可覆盖自定义逻辑
     */
    @get:JvmName("showPrivacyDialogImpl") @set:JvmName("showPrivacyDialogImpl") var showPrivacyDialogImpl: (FragmentActivity, () -> Unit, () -> Unit) -> Unit =
        { activity, onAgree, onReject ->
            val dialog = PrivacyDialogFragment().apply {
                // The dialog is not cancelable, so back or an outside tap cannot dismiss it, and
                // the user has to act inside the dialog.
                isCancelable = false
                // The this. prefix is needed because the lambda parameters share the property
                // names. Without it the name would resolve to the parameter, which is a val and
                // cannot be assigned.
                this.onAgree = onAgree
                this.onReject = onReject
            }
            dialog.show(activity.supportFragmentManager, "privacy_dialog")
        }

    fun getShowPrivacyDialogImpl(): (FragmentActivity, () -> Unit, () -> Unit) -> Unit = showPrivacyDialogImpl

    /**
     * The replacement receives the activity and both callbacks and is fully responsible for
     * invoking them. The default's non-cancelable setting no longer applies.
     */
    fun setShowPrivacyDialogImpl(impl: (FragmentActivity, () -> Unit, () -> Unit) -> Unit) {
        showPrivacyDialogImpl = impl
    }

    /**
     * 弹窗工厂
     * 子项目可覆盖，替换为自己统一的弹窗样式：
     * ```
     * XbqSdk.dialogFactory = MyDialogFactory()
     * ```
     */
    var dialogFactory: DialogFactory = XbqDialogFactory()

    // ---- 便捷启动方法 ----

    fun startPrivacy(context: Context) {
        // Calls whichever factory is set at the moment of the call, the default or a replacement.
        val intent = privacyIntentFactory(context)
        // Assigning flags discards every flag the factory set and leaves only NEW_TASK. Android
        // requires that flag when the Context is not an Activity, such as the Application.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        context.startActivity(intent)
    }

    fun startUserAgreement(context: Context) {
        val intent = userAgreementIntentFactory(context)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        context.startActivity(intent)
    }

    /**
     * Follows the same path as startPrivacy, but goes through the private factory that can only be
     * changed with setVipAgreementIntentFactory.
     */
    fun startVipAgreement(context: Context) {
        val intent = vipAgreementIntentFactory(context)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        context.startActivity(intent)
    }

    /**
     * Each start method takes these same three steps; only the factory differs.
     */
    fun startCollectedList(context: Context) {
        val intent = collectedListIntentFactory(context)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        context.startActivity(intent)
    }

    fun startSdkShareList(context: Context) {
        val intent = sdkShareListIntentFactory(context)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        // startActivity throws ActivityNotFoundException when a replaced factory returns an Intent
        // that no Activity matches.
        context.startActivity(intent)
    }
}
