/*
 * Declares the Retrofit service for accounts, gold coins, orders, products, user features, file
 * transfer, feedback, WeChat login and remote config. Every method except download is a suspend
 * call that sends a request object and returns the decoded ApiResponse or DataResponse, with
 * Retrofit throwing on non-2xx replies. Deprecated calls point through ReplaceWith to secure
 * versions that have the same parameter and return types. Feature lists from here feed
 * formatFeatures, and product lists feed getProductFeatureStr.
 */
package com.solneto.xbqsdk.net.common

import com.solneto.xbqsdk.net.base.ApiResponse
import com.solneto.xbqsdk.net.base.BaseDto
import com.solneto.xbqsdk.net.base.DataResponse
import com.solneto.xbqsdk.net.common.dto.AddFeedbackDto
import com.solneto.xbqsdk.net.common.dto.AppWxLoginDto
import com.solneto.xbqsdk.net.common.dto.ChangePasswordDto
import com.solneto.xbqsdk.net.common.dto.ConfirmOrderDto
import com.solneto.xbqsdk.net.common.dto.CutdownFeatureAmountDto
import com.solneto.xbqsdk.net.common.dto.DeleteUserBySelfDto
import com.solneto.xbqsdk.net.common.dto.DeleteWxUserDto
import com.solneto.xbqsdk.net.common.dto.IsCityFreeDto
import com.solneto.xbqsdk.net.common.dto.OrderStatusDto
import com.solneto.xbqsdk.net.common.dto.ProductListDto
import com.solneto.xbqsdk.net.common.dto.RegisterBySmsCodeDto
import com.solneto.xbqsdk.net.common.dto.RegisterUserDto
import com.solneto.xbqsdk.net.common.dto.SendSmsCodeDto
import com.solneto.xbqsdk.net.common.vo.ConfirmOrderVO
import com.solneto.xbqsdk.net.common.vo.LoginVO
import com.solneto.xbqsdk.net.common.vo.OrderVO
import com.solneto.xbqsdk.net.common.vo.ProductVO
import com.solneto.xbqsdk.net.common.vo.UserFeatureVO

import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.ResponseBody

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Query
import retrofit2.http.Streaming

interface CommonApi {

    /**
     * register, login and registerLogin still compile but raise deprecation warnings; each takes
     * the same RegisterUserDto as its _secure replacement, so swapping needs no other change.
     */
    @POST("__API_PREFIX_PLACEHOLDER__user/register")
    @Deprecated("请使用registerSecure接口", ReplaceWith("registerSecure"))
    suspend fun register(@Body dto: RegisterUserDto): ApiResponse

    @POST("__API_PREFIX_PLACEHOLDER__user/login")
    @Deprecated("请使用loginSecure接口", ReplaceWith("loginSecure"))
    suspend fun login(@Body dto: RegisterUserDto): DataResponse<LoginVO>

    @POST("__API_PREFIX_PLACEHOLDER__user/register_login")
    @Deprecated("请使用registerLoginSecure接口", ReplaceWith("registerLoginSecure"))
    suspend fun registerLogin(@Body dto: RegisterUserDto): DataResponse<LoginVO>

    @POST("__API_PREFIX_PLACEHOLDER__user/register_secure")
    suspend fun registerSecure(@Body dto: RegisterUserDto): ApiResponse

    @POST("__API_PREFIX_PLACEHOLDER__user/login_secure")
    suspend fun loginSecure(@Body dto: RegisterUserDto): DataResponse<LoginVO>

    @POST("__API_PREFIX_PLACEHOLDER__user/register_login_secure")
    suspend fun registerLoginSecure(@Body dto: RegisterUserDto): DataResponse<LoginVO>

    @POST("__API_PREFIX_PLACEHOLDER__user/delete_user_by_self")
    suspend fun deleteUserBySelf(@Body dto: DeleteUserBySelfDto): ApiResponse

    /**
     * This call sends only the shared BaseDto, and its payload is a bare Int rather than a value
     * object.
     */
    @POST("__API_PREFIX_PLACEHOLDER__user/user_gold_coin")
    suspend fun userGoldCoin(@Body dto: BaseDto): DataResponse<Int>

    /**
     * listGoldCoin, productList and listRewards all yield List<ProductVO>; only productList takes
     * its own ProductListDto, while the other two send BaseDto.
     */
    @POST("__API_PREFIX_PLACEHOLDER__product/list_gold_coin")
    suspend fun listGoldCoin(@Body dto: BaseDto): DataResponse<List<ProductVO>>

    @POST("__API_PREFIX_PLACEHOLDER__order/confirm_order")
    suspend fun confirmOrder(@Body dto: ConfirmOrderDto): DataResponse<ConfirmOrderVO>

    @POST("__API_PREFIX_PLACEHOLDER__order/order_status")
    suspend fun orderStatus(@Body dto: OrderStatusDto): DataResponse<OrderVO>

    @POST("__API_PREFIX_PLACEHOLDER__user/user_features")
    suspend fun userFeatures(@Body dto: BaseDto): DataResponse<List<UserFeatureVO>>

    /**
     * Returns the same List<UserFeatureVO> shape as userFeatures, so its result can go straight
     * into formatFeatures.
     */
    @POST("__API_PREFIX_PLACEHOLDER__user/cutdown_feature_amout")
    suspend fun cutdownFeatureAmount(@Body dto: CutdownFeatureAmountDto): DataResponse<List<UserFeatureVO>>

    @POST("__API_PREFIX_PLACEHOLDER__product/list")
    suspend fun productList(@Body dto: ProductListDto): DataResponse<List<ProductVO>>

    @POST("__API_PREFIX_PLACEHOLDER__product/list_rewards")
    suspend fun listRewards(@Body dto: BaseDto): DataResponse<List<ProductVO>>

    @POST("__API_PREFIX_PLACEHOLDER__user/change_password")
    suspend fun changePassword(@Body dto: ChangePasswordDto): ApiResponse

    @POST("__API_PREFIX_PLACEHOLDER__config/is_city_free")
    suspend fun is_city_free(@Body dto: IsCityFreeDto): DataResponse<Boolean>

    /**
     * The RequestBody is sent as the form part named dto, so the caller sets its media type. The
     * file part has no name in its annotation, which Retrofit allows only for MultipartBody.Part,
     * so that part carries its own form name and filename.
     */
    @Multipart
    @POST("__API_PREFIX_PLACEHOLDER__file/upload")
    suspend fun uploadFile(
        @Part("dto") dto: RequestBody,
        @Part file: MultipartBody.Part
    ): DataResponse<Long>

    /**
     * Uses the same part layout and Long payload as uploadFile; only the path differs.
     */
    @Multipart
    @POST("__API_PREFIX_PLACEHOLDER__file/upload_forever")
    suspend fun uploadFileForever(
        @Part("dto") dto: RequestBody,
        @Part file: MultipartBody.Part
    ): DataResponse<Long>

    @GET("__API_PREFIX_PLACEHOLDER__file/download")
    @Streaming
    fun download(@Query("id") id: Long, @Query("token") token: String): Call<ResponseBody>

    @POST("__API_PREFIX_PLACEHOLDER__feedback/addfeedback")
    suspend fun addFeedback(@Body dto: AddFeedbackDto): ApiResponse

    /**
     * app_wxlogin takes an AppWxLoginDto, while app_wxrelogin below sends only BaseDto; both
     * return LoginVO, as the password logins do.
     */
    @POST("__API_PREFIX_PLACEHOLDER__user/app_wxlogin")
    suspend fun app_wxlogin(@Body dto: AppWxLoginDto): DataResponse<LoginVO>

    @POST("__API_PREFIX_PLACEHOLDER__user/delete_wxuser")
    suspend fun delete_wxuser(@Body dto: DeleteWxUserDto): ApiResponse

    @POST("__API_PREFIX_PLACEHOLDER__user/send_register_sms_code")
    suspend fun send_register_sms_code(@Body dto: SendSmsCodeDto): ApiResponse

    /**
     * The _secure variant takes the same RegisterBySmsCodeDto and returns ApiResponse, so it is a
     * drop-in swap.
     */
    @POST("__API_PREFIX_PLACEHOLDER__user/register_by_sms_code")
    @Deprecated("请使用register_by_sms_code_secure接口", ReplaceWith("register_by_sms_code_secure"))
    suspend fun register_by_sms_code(@Body dto: RegisterBySmsCodeDto): ApiResponse

    @POST("__API_PREFIX_PLACEHOLDER__user/register_by_sms_code_secure")
    suspend fun register_by_sms_code_secure(@Body dto: RegisterBySmsCodeDto): ApiResponse

    @POST("__API_PREFIX_PLACEHOLDER__user/app_wxrelogin")
    suspend fun app_wxrelogin(@Body dto: BaseDto): DataResponse<LoginVO>

    /**
     * Config values arrive as raw string pairs, so the caller must parse any typed values.
     */
    @POST("__API_PREFIX_PLACEHOLDER__config/configs")
    suspend fun configs(@Body dto: BaseDto): DataResponse<Map<String, String>>
}
