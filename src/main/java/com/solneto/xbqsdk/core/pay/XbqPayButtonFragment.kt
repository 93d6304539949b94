/*
 * Shows Alipay and WeChat Pay buttons, each kept or hidden by shouldShowAlipay and
 * shouldShowWxPay, and reports the tapped payment type to the parent through a fragment result.
 * onViewCreated sets visibility and attaches the click handlers. The Alipay button reports at
 * once. The WeChat button first checks the WeChat Pay setup through WxEnvChecker and that WeChat
 * is installed; if either check fails it shows a toast and reports nothing.
 */
package com.solneto.xbqsdk.core.pay

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import com.blankj.utilcode.util.ToastUtils
import com.solneto.xbqsdk.databinding.XbqFragmentPayButtonsBinding
import com.solneto.xbqsdk.net.constants.PayTypeEnum
import com.solneto.xbqsdk.util.click.onDebouncedClick
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class XbqPayButtonFragment : Hilt_XbqPayButtonFragment<XbqFragmentPayButtonsBinding>() {

    companion object {
        // 用于传递结果的Key
        const val KEY_CLICK_PAY_BUTTON = "clickPayButton"
        /**
         * The bundle holds the PayTypeEnum name as a String, such as "WXPAY_APP", so receivers get
         * text rather than the enum.
         */
        const val PARAM_PAY_TYPE = "clickPayButton"
    }

    private var payClickListener: ((PayTypeEnum) -> Unit)? = null


    @Inject
    lateinit var wxEnvChecker: WxEnvChecker


    private var paytype: PayTypeEnum = PayTypeEnum.ALIPAY_APP

    private var showAlipay = true
    private var showWxPay = true

    /**
     * Reads binding, so it is only valid while the view exists; calling it again re-evaluates both
     * conditions and resets paytype.
     */
    fun autoShowDoublePayButtonVisibility() {
        showAlipay = shouldShowAlipay()
        showWxPay = shouldShowWxPay()

        // Alipay is preferred when shown, and WeChat is chosen only when Alipay is hidden. Alipay
        // is the fallback when neither is shown; for example, Alipay hidden and WeChat shown gives
        // WXPAY_APP.
        paytype = when {
            showAlipay -> {
                PayTypeEnum.ALIPAY_APP
            }

            showWxPay -> {
                PayTypeEnum.WXPAY_APP
            }

            else -> {
                PayTypeEnum.ALIPAY_APP
            }
        }

        binding.btnAlipay.visibility = if (showAlipay) View.VISIBLE else View.GONE
        binding.btnWxPay.visibility = if (showWxPay) View.VISIBLE else View.GONE
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        autoShowDoublePayButtonVisibility()

        binding.btnAlipay.onDebouncedClick {
            alipay()
        }

        binding.btnWxPay.onDebouncedClick {
            wxPay()
        }
    }

    fun wxPay() {
        // Any result other than ENV_RESULT_PAY_OK is a message text, which the toast below shows.
        val wxPayEnvTip = wxEnvChecker.checkWxPayEnv()
        if (WxEnvChecker.ENV_RESULT_PAY_OK == wxPayEnvTip) {
            //有微信环境，且配置好了
            if (isWxInstall()) {
                // The listener, when set, is called before the fragment result is sent.
                payClickListener?.invoke(paytype)
            } else {
                ToastUtils.showShort("您的设备上没有安装微信，无法使用微信支付。")
                return
            }
        } else {
            ToastUtils.showShort("${wxPayEnvTip},无法使用微信支付")
            return
        }
        // 使用 setFragmentResult 将数据传递回去
        setFragmentResult(
            KEY_CLICK_PAY_BUTTON,
            bundleOf(PARAM_PAY_TYPE to PayTypeEnum.WXPAY_APP.name)
        )
    }

    fun alipay() {
        // 使用 setFragmentResult 将数据传递回去
        setFragmentResult(
            KEY_CLICK_PAY_BUTTON,
            bundleOf(PARAM_PAY_TYPE to PayTypeEnum.ALIPAY_APP.name)
        )
    }
}
