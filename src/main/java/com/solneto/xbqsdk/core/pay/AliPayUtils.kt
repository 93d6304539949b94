/*
 * Places an Alipay order in two steps: CommonApi.confirmOrder first builds a server-side order
 * from the SKU, attributes and phone, then the returned parameter string goes to the Alipay
 * PayTask and its status code is mapped to a DataResponse. Only status "9000" gives success,
 * carrying the server order number.
 */
package com.solneto.xbqsdk.core.pay

import android.app.Activity

import com.alipay.sdk.app.PayTask
import com.blankj.utilcode.util.AppUtils
import com.solneto.xbqsdk.net.base.DataResponse
import com.solneto.xbqsdk.net.common.CommonApi
import com.solneto.xbqsdk.net.common.dto.ConfirmOrderDto
import com.solneto.xbqsdk.net.constants.PayTypeEnum

import java.math.BigDecimal

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class AliPayUtils(
    val commonApi: CommonApi
) {
    /**
     * Must be called from a coroutine. A failed confirmOrder returns its message at once and
     * payment never starts. The amount sent is BigDecimal.ZERO and the description comes from
     * getPaydesc.
     */
    suspend fun confirmCommonProductOrder(
        productSku:String,
        orderAttr:String,
        contactPhone:String,
        activity: Activity
    ):DataResponse<String>{
        //构建服务端订单数据
        val dto = ConfirmOrderDto(
            productSku,
            PayTypeEnum.ALIPAY_APP,
            contactPhone,
            getPaydesc(),
            BigDecimal.ZERO,
            orderAttr
        )

        // 从后台获取商品订单信息
        val confirmResponse = commonApi.confirmOrder(dto)
        if(confirmResponse.success().not()){
            return DataResponse.fail(confirmResponse.message)
        }
        val vo = confirmResponse.data!!
        // 调用支付
        val payTask = PayTask(activity)
        // payV2 runs on Dispatchers.IO, so the payment call stays off the caller's thread. Its raw
        // result is wrapped in AliPayResult to read the status.
        val result = withContext(Dispatchers.IO) { AliPayResult(payTask.payV2(vo.paramsStr, true)) }
        val resultInfo: String = result.result
        when(result.resultStatus) {
            "9000"->{
                return DataResponse.success(vo.orderNo)
            }
            "其它"->{
                return DataResponse.fail("其它支付错误")
            }
            "4000"->{
                return DataResponse.fail("订单支付失败")
            }
            "5000"->{
                return DataResponse.fail("重复请求")
            }
            "6001"->{
                return DataResponse.fail("用户取消")
            }
            "6002"->{
                return DataResponse.fail("网络错误")
            }
        }
        // Any status not matched above, including an empty one, ends here.
        return DataResponse.fail("支付结果未知")
    }

    /**
     * Builds a fixed note on which of the Alipay and WeChat apps are installed. For example, with
     * both present it gives "有支付宝；有微信。".
     */
    private fun getPaydesc(): String {
        val sb = StringBuffer()
        if (AppUtils.isAppInstalled("com.eg.android.AlipayGphone")) {
            sb.append("有支付宝；")
        }else{
            sb.append("无支付宝；")
        }

        if (AppUtils.isAppInstalled("com.tencent.mm")) {
            sb.append("有微信。")
        }else{
            sb.append("无微信。")
        }
        return sb.toString()
    }
}
