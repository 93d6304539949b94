/*
 * Puts user actions behind storage permission, login and a membership check for the EXCEL_EDITOR
 * feature. ensureVip first asks the user to log in. It then lets members or free users through, or
 * spends one free trial counted per place in localCache. If neither applies, it opens the
 * membership screen and checks the status again when that screen returns. ensureStorage asks for
 * MANAGE_EXTERNAL_STORAGE with a message and an optional denial callback, and the View helpers
 * wrap these checks in debounced clicks.
 */
package com.mitaro.wordmobile.utils

import android.app.Activity
import android.view.View
import androidx.fragment.app.Fragment
import com.mitaro.wordmobile.localcache.localCache
import com.hjq.permissions.XXPermissions
import com.solneto.xbqsdk.XbqSdk
import com.solneto.xbqsdk.core.ext.ensureLogin
import com.solneto.xbqsdk.net.constants.SysConfigEnum
import com.solneto.xbqsdk.net.userCache
import com.solneto.xbqsdk.util.ensurePermission
import com.solneto.xbqsdk.util.activityresult.StartActivityForResultHelper
import com.solneto.xbqsdk.util.click.onDebouncedClick

fun userCache.ensureFreeTrials(where: String, callback: () -> Unit): Boolean {
    // A limit of zero or below turns trials off, so the method returns false without touching any
    // counter.
    val freeTrials = userCache.getConfigInt(SysConfigEnum.FREE_TRIALS)
    if (freeTrials > 0) {
        // Each where value gets its own counter; for example, with a limit of 3 and where
        // "export", the key "use_amountexport" lets calls through at stored counts 0, 1 and 2, and
        // the fourth call returns false.
        val key = "use_amount$where"
        val amount = localCache.getOrDefault<Number>(key, 0).toInt()
        if (amount < freeTrials) {
            // The count is stored before the callback runs, so a trial is spent even if the action
            // then fails.
            localCache.put(key, amount + 1)
            callback()
            return true
        }
    }
    // false tells the caller that no trial was granted and the callback has not run.
    return false
}

fun Fragment.ensureStorage(message: String, onSuccess: () -> Unit, onDenied: (() -> Unit)?) {
    val permissions = arrayOf("android.permission.MANAGE_EXTERNAL_STORAGE")
    ensurePermission(
        permissions,
        message,
        onSuccess
    ) {
        // The two-argument overload passes null here, so a denial then does nothing.
        onDenied?.invoke()
    }
}

fun Fragment.ensureStorage(message: String, onSuccess: () -> Unit) {
    ensureStorage(message, onSuccess, null)
}

fun Activity.ensureStorage(message: String, onSuccess: () -> Unit, onDenied: (() -> Unit)?) {
    val permissions = arrayOf("android.permission.MANAGE_EXTERNAL_STORAGE")
    ensurePermission(
        permissions,
        message,
        onSuccess
    ) {
        onDenied?.invoke()
    }
}

fun Activity.ensureStorage(message: String, onSuccess: () -> Unit) {
    ensureStorage(message, onSuccess, null)
}


fun Fragment.hasStoragePermission(): Boolean {
    return XXPermissions.isGrantedPermissions(requireContext(), "android.permission.MANAGE_EXTERNAL_STORAGE")
}

fun Activity.hasStoragePermission(): Boolean {
    return XXPermissions.isGrantedPermissions(this, "android.permission.MANAGE_EXTERNAL_STORAGE")
}

/**
 * @param where 触发的位置，免费试用次数按此分别计数
 */
fun Activity.ensureVip(where: String, callback: () -> Unit) {
    ensureLogin {
        if (userCache.isFreeOrVip()) {
            callback()
        } else {
            if (userCache.ensureFreeTrials(where, callback)) {
                // A trial was granted and the callback has already run, so the membership screen
                // is skipped.
                return@ensureLogin
            }
            XbqSdk.vipActivityIntentFactory(this, FeatureEnum.EXCEL_EDITOR.name).let { intent ->
                StartActivityForResultHelper.startActivityForResult(this, intent) { resultCode, _ ->
                    if (resultCode == Activity.RESULT_OK) {
                        // RESULT_OK alone is not enough; the status is read again, and the
                        // callback runs only if the feature is now open, otherwise the action is
                        // dropped.
                        if (userCache.isFreeOrVip()) {
                            callback()
                        }
                    }
                }
            }
        }
    }
}

/**
 * @param where 触发的位置，免费试用次数按此分别计数
 */
fun Activity.ensureVip(where: String, needVip: Boolean, callback: () -> Unit) {
    // When needVip is false, login and every membership check are skipped.
    if (needVip) {
        ensureVip(where, callback)
    } else {
        callback()
    }
}

/**
 * @param where 触发的位置，免费试用次数按此分别计数
 */
fun Fragment.ensureVip(where: String, callback: () -> Unit) {
    ensureLogin {
        if (userCache.isFreeOrVip()) {
            callback()
        } else {
            if (userCache.ensureFreeTrials(where, callback)) {
                return@ensureLogin
            }
            // Same flow as the Activity version, using the host context to build the intent and
            // the fragment to receive the result.
            XbqSdk.vipActivityIntentFactory(requireContext(), FeatureEnum.EXCEL_EDITOR.name)
                .let { intent ->
                    StartActivityForResultHelper.startActivityForResult(this, intent) { resultCode, _ ->
                        if (resultCode == Activity.RESULT_OK) {
                            if (userCache.isFreeOrVip()) {
                                callback()
                            }
                        }
                    }
                }
        }
    }
}

/**
 * @param where 触发的位置，免费试用次数按此分别计数
 */
fun Fragment.ensureVip(where: String, needVip: Boolean, callback: () -> Unit) {
    if (needVip) {
        ensureVip(where, callback)
    } else {
        callback()
    }
}

fun View.ensureLoginClick(activity: Activity, callback: () -> Unit) {
    // Debouncing keeps repeated taps from starting several login or membership flows.
    onDebouncedClick {
        activity.ensureLogin(callback)
    }
}

fun View.ensureVipClick(activity: Activity, where: String, callback: () -> Unit) {
    onDebouncedClick {
        activity.ensureVip(where, callback)
    }
}

fun View.ensureStorageClick(activity: Activity, message: String, callback: () -> Unit) {
    onDebouncedClick {
        activity.ensureStorage(message, callback)
    }
}
