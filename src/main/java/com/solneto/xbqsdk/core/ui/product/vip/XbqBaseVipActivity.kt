/*
 * Base activity for the purchase pages. In onCreate it requires a non-empty "feature" intent
 * extra, or else it shows a toast and finishes, and it ties the injected pay helper's onCreate and
 * onDestroy to its own lifecycle. Subclasses call doPay to confirm an order for a product's sku
 * inside a coroutine. On success it sets RESULT_OK and closes the page; on failure it shows the
 * returned message. showVipExitTip opens the exit dialog and finishes only when its exit button is
 * tapped.
 */
package com.solneto.xbqsdk.core.ui.product.vip

import android.os.Bundle
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.ToastUtils
import com.solneto.xbqsdk.core.pay.XbqPayUtils
import com.solneto.xbqsdk.net.common.CommonApi
import com.solneto.xbqsdk.net.common.vo.ProductVO
import com.solneto.xbqsdk.net.constants.PayTypeEnum
import com.solneto.xbqsdk.util.coroutine.launch
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * 会员页面要的公共封装
 */
@AndroidEntryPoint
open class XbqBaseVipActivity : Hilt_XbqBaseVipActivity() {

    @Inject
    lateinit var xbqPayUtils: XbqPayUtils

    @Inject
    lateinit var commonApi: CommonApi

    //销售特性，在调用intent跳转时必须携带该参数
    val feature by lazy { intent.getStringExtra("feature") }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // finish() only schedules closing and does not return, so the pay helper's onCreate below
        // still runs and stays paired with the onDestroy call.
        if (feature.isNullOrEmpty()) {
            ToastUtils.showShort("请传入feature参数")
            finish()
        }
        xbqPayUtils.onCreate()
    }

    override fun onDestroy() {
        xbqPayUtils.onDestroy()
        super.onDestroy()
    }

    fun isWxInstall(): Boolean {
        return AppUtils.isAppInstalled("com.tencent.mm")
    }

    fun isAlipayInstall(): Boolean {
        return AppUtils.isAppInstalled("com.eg.android.AlipayGphone")
    }

    fun doPay(productVO: ProductVO, payType: PayTypeEnum) {
        launch {
            val r = xbqPayUtils.confirmCommonProductOrder(
                productVO.sku,
                "",
                payType,
                "",
                this@XbqBaseVipActivity
            )
            if (r.success()) {
                setResult(RESULT_OK)
                finish()
            } else {
                ToastUtils.showShort(r.message)
            }
        }
    }

    /**
     * 显示会员页退出提示对话框
     */
    fun showVipExitTip() {
        // The continue button gets no callback, so tapping it just dismisses the dialog and the
        // page stays open.
        showVipExitDialog(null) {
            finish()
        }
    }
}
