/*
 * Both extensions run onSuccess at once when userCache reports a login. Otherwise they open the
 * login screen from XbqSdk.loginActivityIntentFactory through StartActivityForResultHelper, and
 * run onSuccess only if that screen returns RESULT_OK. The Activity and Fragment versions differ
 * only in the host and the context used.
 */
package com.solneto.xbqsdk.core.ext

import android.app.Activity
import androidx.fragment.app.Fragment
import com.solneto.xbqsdk.XbqSdk
import com.solneto.xbqsdk.net.userCache
import com.solneto.xbqsdk.util.activityresult.StartActivityForResultHelper

/**
 * 保证登录后执行后续操作
 * @param onSuccess 登录成功后的后续操作
 */
fun Activity.ensureLogin(onSuccess: (() -> Unit)? = null) {
    if (userCache.isLogin()) {
        onSuccess?.invoke()
    }else{
        // Any other result code, such as a cancel, drops onSuccess silently, and a null onSuccess
        // still opens the login screen.
        StartActivityForResultHelper.startActivityForResult(this, XbqSdk.loginActivityIntentFactory.invoke(this)) { code, _ ->
            if (code == Activity.RESULT_OK && onSuccess != null) {
                onSuccess.invoke()
            }
        }
    }
}

/**
 * 保证登录后执行后续操作
 * @param onSuccess 登录成功后的后续操作
 */
fun Fragment.ensureLogin(onSuccess: (() -> Unit)? = null) {
    if (userCache.isLogin()) {
        onSuccess?.invoke()
    }else{
        // requireContext() throws if the fragment is not attached.
        StartActivityForResultHelper.startActivityForResult(this, XbqSdk.loginActivityIntentFactory.invoke(requireContext())) { code, _ ->
            if (code == Activity.RESULT_OK && onSuccess != null) {
                onSuccess.invoke()
            }
        }
    }
}
