/*
 * Implements UserRepository on top of CommonApi and keeps userCache consistent with server
 * results. Credentials are RSA-encrypted with publicKey before login or registration. Each
 * successful login path saves the LoginVO, marks the session as logged in, records the user type
 * and posts UserInfoChanged so listeners can refresh. A successful account deletion calls
 * exitLogin. autoLogin replays either the remembered credentials or the wx relogin call, depending
 * on the stored user type.
 */
package com.solneto.xbqsdk.net

import com.solneto.xbqsdk.core.event.UserInfoChanged
import com.solneto.xbqsdk.net.base.ApiResponse
import com.solneto.xbqsdk.net.base.BaseDto
import com.solneto.xbqsdk.net.base.DataResponse
import com.solneto.xbqsdk.net.common.CommonApi
import com.solneto.xbqsdk.net.common.dto.DeleteUserBySelfDto
import com.solneto.xbqsdk.net.common.dto.DeleteWxUserDto
import com.solneto.xbqsdk.net.common.dto.RegisterUserDto
import com.solneto.xbqsdk.net.common.vo.LoginVO
import com.solneto.xbqsdk.util.RSAUtil
import javax.inject.Inject
import javax.inject.Singleton
import org.greenrobot.eventbus.EventBus

@Singleton
class UserRepositoryImpl @Inject constructor(
    val commonApi: CommonApi
) : UserRepository {
    /**
     * 使用base64编码的public_key，注意base64编码不能出现空行
     */
    val publicKey = "MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEA2jz2rqQXyO0jloAWDpom" +
            "7xsVhDfHCiGtyDofrqwSGnfXqH80sY8FUJ8LhzDkWhXkZdmjuZ9PuYEs3TaJV0JA" +
            "8yQ6pHh8o6bAP2RmnwBZySGXBSx6MJ/o36wvKdkW9AQ7At3q7cXRe1tVVyOftZnI" +
            "S+tvYrBSP+1QkpZKVSsLdpVHXpSqiLp2vdrJBjYq8U+ifZDflxJF9hO1QSy1sNq8" +
            "L96xwa7CB9mngr2wuQF96BFSjPOuoSJlRJ/CbLjbmRUUTCwIkOOfhmfqU6lox0f/" +
            "t+2vBwfvaKM+EG9shimix1ivVexH9YSk6sChdb+roPf8DQfPUebG7BSzPdQLlW/y" +
            "VQIDAQAB"

    override suspend fun login(userName: String, password: String): DataResponse<LoginVO?> {
        val username = RSAUtil.encrypt(userName, publicKey)
        val passwordEncrypt = RSAUtil.encrypt(password, publicKey)
        // Only the encrypted forms are sent; the plain arguments are kept for setUserPassword.
        val registerUserDto = RegisterUserDto(username, passwordEncrypt)
        val login = commonApi.loginSecure(registerUserDto)
        if (login.success()) {
            // data!! assumes a successful response always carries a LoginVO. saveLoginData must
            // run before markLogined so that isLogin checks the new token.
            userCache.saveLoginData(login.data!!)
            userCache.markLogined()
            // The plain values are stored so that autoLogin can call login again after a restart.
            userCache.setUserPassword(userName, password)
            userCache.setUserType(USER_TYPE_REGISTER)
            EventBus.getDefault().post(UserInfoChanged())
        }
        return login
    }

    override suspend fun register(userName: String, password: String): ApiResponse {
        val username = RSAUtil.encrypt(userName, publicKey)
        val passwordEncrypt = RSAUtil.encrypt(password, publicKey)
        return commonApi.registerSecure(RegisterUserDto(username, passwordEncrypt))
    }

    override suspend fun registerAndLogin(userName: String, password: String): DataResponse<LoginVO?> {
        val username = RSAUtil.encrypt(userName, publicKey)
        val passwordEncrypt = RSAUtil.encrypt(password, publicKey)
        val registerUserDto = RegisterUserDto(username, passwordEncrypt)
        // The plain values are passed on to login, which encrypts them a second time for its own
        // request.
        val register = commonApi.registerSecure(registerUserDto)
        if (register.success()) {
            //注册成功，执行自动登陆,立即登陆
            return login(userName, password)
        } else {
            // The register failure's code and message are carried into the DataResponse type that
            // this method returns.
            return DataResponse.fail(register.code, register.message)
        }
    }

    override suspend fun deleteSelfAccount(password: String): ApiResponse {
        val commonResponse = commonApi.deleteUserBySelf(DeleteUserBySelfDto(password))
        if (commonResponse.success()) {
            userCache.exitLogin()
        }
        return commonResponse
    }

    override suspend fun configs(): DataResponse<Map<String, String>?> {
        val configs = commonApi.configs(BaseDto())
        if (configs.success()) {
            // data!! assumes a successful response carries the map; it replaces all stored
            // configs.
            userCache.saveConfigs(configs.data!!)
            EventBus.getDefault().post(UserInfoChanged())
        }
        return configs
    }

    override suspend fun deleteWxAccount(wxappId: String, code: String): ApiResponse {
        val commonResponse = commonApi.delete_wxuser(DeleteWxUserDto(wxappId, code))
        if (commonResponse.success()) {
            userCache.exitLogin()
        }
        return commonResponse
    }

    private suspend fun wxRelogin(): DataResponse<LoginVO?> {
        // The request body holds only the basic parameters, so no stored credentials are sent.
        val response = commonApi.app_wxrelogin(BaseDto())
        if (response.success()) {
            userCache.saveLoginData(response.data!!)
            userCache.markLogined()
            // Recording USER_TYPE_WXLOGIN makes the next autoLogin take the relogin branch.
            userCache.setUserType(USER_TYPE_WXLOGIN)
            EventBus.getDefault().post(UserInfoChanged())
        }
        return response
    }

    override suspend fun autoLogin() {
        // isRegisterUser is also true when no type is stored, so a fresh install takes this branch
        // and stops at the null check.
        if (userCache.isRegisterUser()) {
            val pair = userCache.getUserPassword()
            if (pair == null) {
                //没有保存的用户名密码，不需要自动登录
                return
            }
            val userName = pair.userName
            val password = pair.password
            // The result is discarded. Success shows up through userCache and the UserInfoChanged
            // event, while a failure leaves stored state unchanged.
            login(userName, password)
        } else if (userCache.isWxLoginUser()) {
            wxRelogin()
        }
    }

}
