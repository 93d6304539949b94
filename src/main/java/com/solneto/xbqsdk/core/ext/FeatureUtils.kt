package com.solneto.xbqsdk.core.ext

import android.app.Activity
import android.view.View
import androidx.fragment.app.Fragment
import com.solneto.xbqsdk.XbqSdk
import com.solneto.xbqsdk.core.filecache.fileCache
import com.solneto.xbqsdk.net.constants.SysConfigEnum
import com.solneto.xbqsdk.net.userCache
import com.solneto.xbqsdk.util.activityresult.StartActivityForResultHelper
import com.solneto.xbqsdk.util.click.onDebouncedClick

/**
 * 检测功能权限并执行后续操作.
 * 如果处于免费期内，则免费使用
 * @param feature 功能
 * @param where 在哪使用, 这里用于记录免费使用次数
 * @param freeTrials 非vip用户免费试用次数, 默认读取 FREE_TRIALS 配置值
 * @param callback 检测通后成功执行后续操作
 */
@JvmOverloads
fun Activity.ensureFeature(
    feature: String,
    where: String,
    freeTrials: Int = userCache.getConfigInt(SysConfigEnum.FREE_TRIALS),
    callback: () -> Unit
) {
    // Login comes first, so the feature check, the free trials and the VIP screen are only reached
    // for a logged-in user; a cancelled login runs nothing.
    ensureLogin {
        if (userCache.isFreeOrCanUse(feature)) {
            callback()
        } else {
            // A free trial runs the callback itself and returns true, so returning here keeps the
            // VIP screen from opening after a trial was used.
            if (ensureFreeTrials(where,freeTrials,callback)) {
                return@ensureLogin
            }
            StartActivityForResultHelper.startActivityForResult(
                this,
                XbqSdk.vipActivityIntentFactory.invoke(this, feature)
            ) { code, _ ->
                if (code == Activity.RESULT_OK) {
                    // The callback runs only when the VIP screen returns RESULT_OK; a cancel or a
                    // back press runs nothing.
                    callback()
                }
            }
        }
    }
}

/**
 * 检测功能权限并执行后续操作.
 * 如果处于免费期内，则免费使用
 * @param feature 功能
 * @param where 在哪使用, 这里用于记录免费使用次数
 * @param freeTrials 非vip用户免费试用次数, 默认读取 FREE_TRIALS 配置值
 * @param callback 检测通后成功执行后续操作
 */
@JvmOverloads
fun Fragment.ensureFeature(
    feature: String,
    where: String,
    freeTrials: Int = userCache.getConfigInt(SysConfigEnum.FREE_TRIALS),
    callback: () -> Unit
) {
    ensureLogin {
        if (userCache.isFreeOrCanUse(feature)) {
            callback()
        } else {
            if (ensureFreeTrials(where,freeTrials,callback)) {
                return@ensureLogin
            }
            // The Fragment is passed as the launcher so the result comes back to it, while the
            // intent is built from requireContext(), which throws if the Fragment is detached.
            StartActivityForResultHelper.startActivityForResult(
                this,
                XbqSdk.vipActivityIntentFactory.invoke(requireContext(), feature)
            ) { code, _ ->
                if (code == Activity.RESULT_OK) {
                    callback()
                }
            }
        }
    }
}

/**
 * 使用免费权限
 * @param freeTrials 非vip用户免费试用次数
 * @param where 在哪使用, 这里用于记录免费使用次数
 * @param callback 后续操作
 * @return 是否成功使用免费权限
 */
fun ensureFreeTrials(where: String, freeTrials: Int = 0,callback: () -> Unit):Boolean {
    // Zero or negative trial counts turn the trial path off, and the caller falls through to the
    // VIP check.
    return if (freeTrials > 0) {
        // The count is kept per where and not per feature, so two features sharing one where share
        // one allowance. For example, with freeTrials = 3, the calls stored as 0, 1 and 2 run the
        // callback and the fourth call returns false.
        val fileCacheKey = "use_amount$where"
        var useAmount = fileCache.getOrDefault(fileCacheKey, 0)
        if (useAmount < freeTrials) {
            // The count is saved before the callback runs, so a callback that throws still uses up
            // a trial.
            fileCache.put(fileCacheKey, ++useAmount)
            callback()
            true
        }else{
            false
        }
    }else{
        false
    }
}

/**
 * 检测功能权限并执行后续操作.
 * 如果处于免费期内，则免费使用
 * @param activity 用于检测权限的Activity
 * @param feature 功能
 * @param where 在哪使用, 这里用于记录免费使用次数
 * @param freeTrials 非vip用户免费试用次数, 默认读取 FREE_TRIALS 配置值
 * @param callback 检测通后成功执行后续操作
 */
@JvmOverloads
fun View.ensureFeatureClick(
    activity: Activity,
    feature: String,
    where: String,
    freeTrials: Int = userCache.getConfigInt(SysConfigEnum.FREE_TRIALS),
    callback: () -> Unit
) {
    // Debouncing drops fast repeated taps, so one burst of taps cannot use up several trials or
    // open several login or VIP screens.
    onDebouncedClick {
        activity.ensureFeature(feature, where, freeTrials, callback)
    }
}
