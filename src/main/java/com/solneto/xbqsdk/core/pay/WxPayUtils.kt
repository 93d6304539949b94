/*
 * Starts a WeChat Pay app payment and suspends until its result arrives. onCreate creates and
 * registers the IWXAPI and subscribes to EventBus, so it must run before
 * confirmCommonProductOrder; onDestroy undoes both. confirmCommonProductOrder asks the server to
 * confirm the order and turns the returned payment data into a PayReq. It sends that request to
 * WeChat, then waits until onPayResult places a WxPayResultEvent in payResultRef, the state the
 * two methods share.
 */
package com.solneto.xbqsdk.core.pay

import android.content.Context
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.solneto.xbqsdk.net.base.DataResponse
import com.solneto.xbqsdk.net.common.CommonApi
import com.solneto.xbqsdk.net.common.dto.ConfirmOrderDto
import com.solneto.xbqsdk.net.constants.PayTypeEnum
import com.solneto.xbqsdk.net.constants.SysConfigEnum
import com.solneto.xbqsdk.net.userCache
import kotlinx.coroutines.delay
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.math.BigDecimal
import java.util.concurrent.atomic.AtomicReference

class WxPayUtils(
    val context: Context,
    val commonApi: CommonApi,
) {
    /**
     * Set only in registToWx, so calling confirmCommonProductOrder or onDestroy before onCreate
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var api: IWXAPI

    // 使用 AtomicReference 确保线程安全和内存可见性
    private val payResultRef = AtomicReference<WxPayResultEvent?>(null)

    fun onCreate() {
        registToWx()
        EventBus.getDefault().register(this)
    }

    fun onDestroy() {
        LogUtils.d("WxPayUtils, on destory")
        api.unregisterApp()
        EventBus.getDefault().unregister(this)
    }

    fun registToWx() {
        LogUtils.d("registToWx")
        val appId = userCache.getConfig(SysConfigEnum.WX_APPID)
        // 通过WXAPIFactory工厂，获取IWXAPI的实例
        api = WXAPIFactory.createWXAPI(context, appId, false)
        // 将应用的appId注册到微信
        api.registerApp(appId)
    }

    /**
     * Reports whether the Alipay and WeChat packages are installed, for the order's paydesc field;
     * with both installed the result is "有支付宝；有微信。".
     */
    private fun getPaydesc(): String {
        val paydescBf = StringBuffer()
        if (AppUtils.isAppInstalled("com.eg.android.AlipayGphone")) {
            paydescBf.append("有支付宝；")
        } else {
            paydescBf.append("无支付宝；")
        }
        if (AppUtils.isAppInstalled("com.tencent.mm")) {
            paydescBf.append("有微信。")
        } else {
            paydescBf.append("无微信。")
        }
        return paydescBf.toString()
    }

    // 微信支付专用的确认订单方法
    suspend fun confirmCommonProductOrder(
        productSku: String?,
        orderAttr: String?,
        contactPhone: String?
    ): DataResponse<String> {
        // 重置微信支付结果
        payResultRef.set(null)

        // 调用API获取订单信息
        val confirmOrderDto = ConfirmOrderDto(
            productSku = productSku,
            payMethodCode = PayTypeEnum.WXPAY_APP,
            contactPhone = contactPhone,
            paydesc = getPaydesc(),
            surplusIntegral = BigDecimal.ZERO,
            orderAttr = orderAttr,
        )

        val resp = commonApi.confirmOrder(confirmOrderDto)
        // 处理API响应
        if (resp.success()) {
            // A successful response whose data is null throws NullPointerException here instead of
            // returning a failure.
            val confirmOrderVO = resp.data!!
            val wxPayEntity = GsonUtils.fromJson(
                confirmOrderVO.paymentData,
                WxPayAppOrderResult::class.java
            )
            // 调用微信支付
            val req = PayReq().apply {
                appId = wxPayEntity.appId
                partnerId = wxPayEntity.partnerId
                prepayId = wxPayEntity.prepayId
                packageValue = wxPayEntity.packageValue
                nonceStr = wxPayEntity.nonceStr
                timeStamp = wxPayEntity.timeStamp
                sign = wxPayEntity.sign
                // Carries the server's order number along with the request sent to WeChat.
                extData = confirmOrderVO.orderNo
            }
            // False means WeChat did not accept the request, so the call fails at once without
            // waiting for a result.
            val success = api.sendReq(req)
            if (!success) {
                return DataResponse.fail("支付失败。")
            }
            // 等待微信支付结果
            var waits = 0
            // The loop ends only when an event is stored after the reset at the start of this
            // call; without that reset, a result left over from an earlier payment would end the
            // wait at once.
            while (payResultRef.get() == null) {
                // Polls every 100 ms until onPayResult stores an event, for at most 5 minutes, as
                // the order-status polling does, since WeChat may return without one.
                if (waits++ >= 3000) return DataResponse.fail("支付超时。")
                delay(100)
            }
            val payResult = payResultRef.get()!!
            if (payResult.isSuccess) {
                // On success the caller gets the order number carried by the event, not the
                // confirmOrder response.
                return DataResponse.success(payResult.orderNo)
            }
            return DataResponse.fail(payResult.errorMessage)
        } else {
            return DataResponse.fail(resp.message)
        }
    }

    // 微信支付结果回调
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPayResult(payResult: WxPayResultEvent) {
        LogUtils.d("onPayResult:${GsonUtils.toJson(payResult)}")
        // Runs on the main thread while the suspended payment loop reads the reference from its
        // coroutine; a later event overwrites an earlier one.
        payResultRef.set(payResult)
    }
}
