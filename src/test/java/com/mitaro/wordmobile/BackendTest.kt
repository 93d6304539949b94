package com.mitaro.wordmobile

import com.solneto.xbqsdk.XbqSdkModule
import com.solneto.xbqsdk.net.USER_TYPE_WXLOGIN
import com.solneto.xbqsdk.net.UserRepositoryImpl
import com.solneto.xbqsdk.net.userCache
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertFalse
import org.junit.Test

/** The SDK's auto-login (UserRepositoryImpl.autoLogin) choosing its path by the remembered user type. */
class BackendTest : AppTest() {

    @Test
    fun wechatUserIsNotLoggedInWithARememberedPasswordWhenReloginFails() = runBlocking {
        // A WeChat user whose token is gone: autoLogin takes app_wxrelogin (which fails), not the
        // remembered password, so the user stays logged out.
        userCache.exitLogin()
        // A password is remembered so the test shows autoLogin leaves it unused for a WeChat user.
        userCache.setUserPassword("dave", "secret")
        userCache.setUserType(USER_TYPE_WXLOGIN)
        UserRepositoryImpl(XbqSdkModule().provideCommonApi()).autoLogin()
        assertFalse(userCache.isLogin())
    }
}
