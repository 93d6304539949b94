/*
 * Declares the suspend user operations: login, registration, account deletion, config refresh and
 * automatic re-login. Callers get DataResponse or ApiResponse results, and implementations keep
 * the local user cache in step.
 */
package com.solneto.xbqsdk.net

import com.solneto.xbqsdk.net.base.ApiResponse
import com.solneto.xbqsdk.net.base.DataResponse
import com.solneto.xbqsdk.net.common.vo.LoginVO

/**
 * 用户服务的入口类 包括登陆、注册等用户服务功能
 */
interface UserRepository {

    suspend fun login(userName: String, password: String): DataResponse<LoginVO?>

    suspend fun register(userName: String, password: String): ApiResponse

    suspend fun registerAndLogin(userName: String, password: String): DataResponse<LoginVO?>

    suspend fun deleteSelfAccount(password: String): ApiResponse

    //获取所有configs
    suspend fun configs(): DataResponse<Map<String, String>?>

    suspend fun deleteWxAccount(wxappId: String, code: String): ApiResponse

    //自动重新登陆
    suspend fun autoLogin()
}
