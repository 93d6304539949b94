/*
 * Polls the server for one order's payment status every three seconds on the main coroutine scope.
 * It stops when the order is paid, closed or refunded, when it is cancelled, or when it passes its
 * attempt limit. On payment it first runs fetchFeatures, which retries the user-features request
 * every five seconds, caches the result and posts UserInfoChanged. Only after that does it invoke
 * onSuccess. cancel and onDestory set the shared canceled flag, which both loops check before each
 * attempt.
 */
package com.solneto.xbqsdk.core.pay

import com.blankj.utilcode.util.ToastUtils
import com.solneto.xbqsdk.core.event.UserInfoChanged
import com.solneto.xbqsdk.net.base.BaseDto
import com.solneto.xbqsdk.net.common.CommonApi
import com.solneto.xbqsdk.net.common.dto.OrderStatusDto
import com.solneto.xbqsdk.net.common.vo.OrderVO
import com.solneto.xbqsdk.net.constants.PayStatusEnum
import com.solneto.xbqsdk.net.userCache
import java.util.concurrent.atomic.AtomicBoolean
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus

/**
 * @Description：订单状态拉取器
 */
class OrderStatusFetcher @Inject constructor(
    val commonApi: CommonApi,
    var onSuccess: (() -> Unit)?,
) {
    /**
     * Reset to zero at each fetchFeatures start; that loop stops after 100 failed attempts.
     */
    var fetchFeatureRepeatCount = 0
    /**
     * Never reset, so it counts across every fetchOrderStatus call on this instance; with the
     * check "> 100" up to 101 requests run (counts 0 to 100).
     */
    var repeatCount = 0
    var canceled = AtomicBoolean(false)
    fun fetchOrderStatus(orderNo: String): Job =
        MainScope().launch {
            while (true) {
                // 判断取消
                if (canceled.get()) {
                    return@launch
                }
                // 重试100次还是没结果，弹toast并退出方法
                if (repeatCount > 100) {
                    ToastUtils.showShort("获取订单状态超时，请重新打开应用。")
                    return@launch
                }
                repeatCount++
                // 开始异步查询
                try {
                    val rsp = commonApi.orderStatus(OrderStatusDto(orderNo))
                    if (rsp.success()) {
                        // A successful response with null data throws here, and the catch below
                        // treats that like a failure and polls again.
                        val order = rsp.data!!
                        when (order.payStatus) {
                            // 已支付，执行正常的逻辑
                            PayStatusEnum.PAID -> {
                                // Suspends until the feature loop ends, so onSuccess runs
                                // afterwards whether or not the features were fetched.
                                fetchFeatures()
                                onSuccess?.invoke()
                                return@launch
                            }
                            // 已关闭，提示并退出
                            PayStatusEnum.CLOSED -> {
                                ToastUtils.showShort("订单已关闭，请重新支付")
                                return@launch
                            }
                            PayStatusEnum.REFUNDED -> {
                                ToastUtils.showShort("订单已退款")
                                return@launch
                            }
                            else -> {}
                        }
                    }
                    // Unpaid or other statuses and unsuccessful responses wait 3000 ms before the
                    // next poll.
                    delay(3000)
                } catch (e: Exception) {
                    delay(3000)
                }
            }
        }

    private suspend fun fetchFeatures() {
        fetchFeatureRepeatCount = 0
        while (true) {
            // 失败100次
            if (fetchFeatureRepeatCount >= 100 || canceled.get()) {
                break
            }
            try {
                val userFeatures = commonApi.userFeatures(BaseDto())
                if (userFeatures.success()) {
                    userFeatures.data?.let { userCache.saveUserFeatures(it) }
                    EventBus.getDefault().post(UserInfoChanged())
                    ToastUtils.showShort("恭喜您，支付成功！")
                    return
                } else {
                    fetchFeatureRepeatCount++
                    delay(5000)
                }
            } catch (e: java.lang.Exception) {
                fetchFeatureRepeatCount++
                delay(5000)
            }
        }
        // Reached whenever the loop breaks, including when canceled is set.
        ToastUtils.showLong("支付成功，但是获取会员信息失败，请重新打开应用即可看到会员信息。")
    }

    fun cancel() {
        canceled.set(true)
    }

    /**
     * Clearing onSuccess keeps a running job from invoking it, and the job exits at its next flag
     * check.
     */
    fun onDestory() {
        this.canceled.set(true)
        this.onSuccess = null
    }
}
