/*
 * Runs an app payment through a WeChat or Alipay helper, polls the server until the order settles,
 * then polls for the user's feature modules and caches them. onCreate must run before any payment
 * call because it builds the two lateinit helpers; onDestroy releases only the WeChat helper.
 * confirmCommonProductOrder passes the order number it gets back to fetchOrderStatus, which hands
 * off to fetchFeatures once the order is PAID. Both polling loops stop when the shared cancelFetch
 * flag is set, and each loop resets its own attempt counter on entry.
 */
package com.solneto.xbqsdk.core.pay

import android.content.Context

import androidx.activity.ComponentActivity

import com.solneto.xbqsdk.core.event.UserInfoChanged
import com.solneto.xbqsdk.net.base.ApiResponse
import com.solneto.xbqsdk.net.base.BaseDto
import com.solneto.xbqsdk.net.base.DataResponse
import com.solneto.xbqsdk.net.common.CommonApi
import com.solneto.xbqsdk.net.common.dto.OrderStatusDto
import com.solneto.xbqsdk.net.constants.PayStatusEnum
import com.solneto.xbqsdk.net.constants.PayTypeEnum
import com.solneto.xbqsdk.net.userCache
import com.solneto.xbqsdk.util.coroutine.await

import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger

import kotlinx.coroutines.delay

import org.greenrobot.eventbus.EventBus

class XbqPayUtils(
    val context: Context,
    val commonApi: CommonApi,
) {

    /**
     * Set only in onCreate; reading either helper before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var wxPayUtils: WxPayUtils
    lateinit var aliPayUtils: AliPayUtils

    /**
     * 是否取消获取订单
     */
    var cancelFetch = AtomicBoolean(false)

    /**
     * 避免无限循环
     */
    var fetchRepeatCount = AtomicInteger(0)

    /**
     * 避免无限循环
     */
    var fetchFeatureRepeatCount = AtomicInteger(0)

    fun onCreate() {
        wxPayUtils = WxPayUtils(context, commonApi)
        aliPayUtils = AliPayUtils(commonApi)
        wxPayUtils.onCreate()
    }

    fun onDestroy() {
        wxPayUtils.onDestroy()
    }


    /**
     * 确认支付通用接口
     */
    suspend fun confirmCommonProductOrder(
        productSku: String?,
        orderAttr: String?,
        payType: PayTypeEnum?,
        contactPhone: String?, activity: ComponentActivity?
    ) = await {
        // Any throwable inside, including a failed !! below, is turned into a failed ApiResponse,
        // so callers get a result instead of an exception.
        try {
            val resp = when (payType) {
                PayTypeEnum.WXPAY_APP -> wxPayUtils.confirmCommonProductOrder(productSku,orderAttr,contactPhone)
                // Unlike the WeChat branch, Alipay needs all four arguments plus an activity; a
                // null one throws here and is reported through the catch.
                PayTypeEnum.ALIPAY_APP -> aliPayUtils.confirmCommonProductOrder(productSku!!,orderAttr!!,contactPhone!!, activity!!)
                else -> DataResponse.fail("不支持的支付方法")
            }
            // On success, resp.data is the order number to poll.
            if (resp.success()) {
                fetchOrderStatus(resp.data)
            } else {
                ApiResponse.fail(resp.message)
            }
        } catch (throwable: Throwable) {
            ApiResponse.fail(throwable.message)
        }
    }

    suspend fun fetchOrderStatus(orderNo: String) = await {
        fetchRepeatCount.set(0)
        while (true) {
            //手动取消查询
            if (cancelFetch.get()) {
                return@await ApiResponse.fail("取消获取订单状态, 如果您已支付, 请重新打开应用即可看到会员信息。")
            }
            //查询太多次, 停止查询
            val count = fetchRepeatCount.getAndIncrement()
            // The counter starts again for each order, so the 100-attempt cap (about 5 minutes at
            // 3 s per poll) holds per payment.
            if (count > 100) {
                return@await ApiResponse.fail("获取订单状态超时，请重新打开应用。")
            }
            // A network exception counts as an unsuccessful reply, so polling keeps going instead
            // of aborting.
            val resp = try {
                //调用查询
                commonApi.orderStatus(OrderStatusDto(orderNo))
            } catch (exception: Exception) {
                DataResponse.fail("调用接口异常")
            }
            if (resp.success()) {
                // Only PAID, CLOSED and REFUNDED end the loop; any other status waits and queries
                // again.
                when (resp.data!!.payStatus) {
                    //已支付成功
                    PayStatusEnum.PAID -> {
                        return@await fetchFeatures()
                    }
                    //支付已关闭
                    PayStatusEnum.CLOSED -> {
                        return@await ApiResponse.fail("订单已关闭，请重新支付")
                    }
                    //支付已退款
                    PayStatusEnum.REFUNDED -> {
                        return@await ApiResponse.fail("订单已退款")
                    }
                    else -> {
                        delay(3000)
                    }
                }
            } else {
                // A failed query waits the same 3 s as a pending status, and it still uses up one
                // attempt.
                delay(3000)
            }
        }
    } as ApiResponse


    /**
     * 获取功能模块
     */
    private suspend fun fetchFeatures(): ApiResponse {
        fetchFeatureRepeatCount.set(0)
        while (true) {
            //查询太多次, 停止查询
            val count = fetchFeatureRepeatCount.getAndIncrement()
            // Counts 0 to 99 each make a query at 5 s spacing, so this gives up after 100 tries
            // (about 500 s). A cancel arriving after payment gives the same "paid but no member
            // info" message.
            if (count >= 100 ||
                    cancelFetch.get()) {
                return ApiResponse.fail("支付成功，但是获取会员信息失败，请重新打开应用即可看到会员信息。")
            }
            val resp = try {
                commonApi.userFeatures(BaseDto())
            } catch (exception: Exception) {
                DataResponse.fail("调用userFeatures接口异常")
            }
            if (resp.success()) {
                //若当前无有效模块, 则继续获取
                val features = resp.data?.filter {
                    it.isValid
                } ?: emptyList()
                if (features.isEmpty()) {
                    delay(5000)
                    continue
                }
                //保存和发送缓存
                resp.data?.let {
                    userCache.saveUserFeatures(it)
                }
                // Posted only after the cache is written, so subscribers read the new features.
                EventBus.getDefault().post(UserInfoChanged())
                break
            } else {
                delay(5000)
            }
        }
        return ApiResponse.ok()
    }

}
