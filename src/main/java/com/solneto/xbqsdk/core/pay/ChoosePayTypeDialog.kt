/*
 * Decides how the user picks a payment type. One of the auto...Visibility methods sets showAlipay
 * and showWxPay from cached server config and installed apps, a listener is registered, and show()
 * acts on the flags. Each setter returns this so calls chain. Both flags start true, so skipping
 * the auto call always opens the chooser.
 */
package com.solneto.xbqsdk.core.pay

import android.text.TextUtils
import android.view.View

import com.blankj.utilcode.util.AppUtils
import com.kongzue.dialogx.dialogs.MessageDialog
import com.kongzue.dialogx.interfaces.OnBindView
import com.solneto.xbqsdk.R
import com.solneto.xbqsdk.net.constants.PayTypeEnum
import com.solneto.xbqsdk.net.constants.SysConfigEnum
import com.solneto.xbqsdk.net.userCache

import java.lang.ref.WeakReference

import javax.inject.Inject

class ChoosePayTypeDialog @Inject constructor(
    private val wxEnvChecker: WxEnvChecker
) {

    /**
     * A weak reference to the listener; payClickListener below holds it strongly while this dialog
     * lives, so a GC before the tap does not clear it.
     */
    private var payClickListenerRef: WeakReference<((PayTypeEnum) -> Unit)?> = WeakReference(null)
    /**
     * Strong reference that keeps the lambda in payClickListenerRef reachable; the shown code only
     * assigns it.
     */
    private var payClickListener: ((PayTypeEnum) -> Unit)? = null

    private var showWxPay = true
    private var showAlipay = true

    /**
     * 判断是否安装微信
     * @return true 已安装
     */
    fun isWxInstall() = AppUtils.isAppInstalled("com.tencent.mm")

    /**
     * 判断是否安装支付宝
     * @return true 已安装
     */
    fun isAlipayInstall() = AppUtils.isAppInstalled("com.eg.android.AlipayGphone")

    /**
     * 自动控制显示那个支付按钮
     */
    fun autoSetPayButtonVisibility():ChoosePayTypeDialog {
        showAlipay = !userCache.getConfigBoolean(SysConfigEnum.DISABLE_ALIPAY)
        // WeChat needs a WX_APPID. While Alipay is shown, WeChat also needs to be installed with
        // Alipay not installed. Example: Alipay allowed, appid set and both apps installed gives
        // showWxPay false, so show() goes straight to Alipay.
        showWxPay = TextUtils.isEmpty(userCache.getConfig(SysConfigEnum.WX_APPID)).not() &&
                if(showAlipay){
                    //微信已安装，支付宝未安装，可以显示微信选项
                    isWxInstall() && isAlipayInstall().not()
                }else{
                    //支付宝按钮已隐藏，可以显示微信选项
                    true
                }
        return this
    }

    /**
     * 自动控制显示那个支付按钮
     */
    fun autoShowDoublePayButtonVisibility():ChoosePayTypeDialog {
        showAlipay = !userCache.getConfigBoolean(SysConfigEnum.DISABLE_ALIPAY)
        // Unlike the method above, WeChat shows whenever an appid is set and WeChat is installed,
        // whatever Alipay's state, so both buttons can appear.
        showWxPay = TextUtils.isEmpty(userCache.getConfig(SysConfigEnum.WX_APPID)).not() &&
                isWxInstall()
        return this
    }

    /**
     * 设置支付点击事件回调
     * @return ChoosePayTypeDialog
     */
    fun setPayClickListener(listener: (PayTypeEnum) -> Unit): ChoosePayTypeDialog {
        payClickListenerRef = WeakReference(listener)
        payClickListener = listener
        return this
    }

    /**
     * 显示对话框
     */
    fun show(){
        // When exactly one flag is true, the listener is invoked directly with that type and no
        // dialog appears. In every other case a chooser opens whose buttons follow the flags.
        if(showAlipay && showWxPay.not()){
            payClickListenerRef.get()?.invoke(PayTypeEnum.ALIPAY_APP)
        }else if(showWxPay && showAlipay.not()){
            payClickListenerRef.get()?.invoke(PayTypeEnum.WXPAY_APP)
        }else{
            MessageDialog.show("请选择支付方式","")
                .setCustomView(object : OnBindView<MessageDialog>(R.layout.xbq_dlg_choose_pay_type) {
                    override fun onBind(dialog: MessageDialog?, v: View?) {
                        v ?: return
                        val aliPayBt = v.findViewById<View>(R.id.btnAlipay)
                        val wxPayBt = v.findViewById<View>(R.id.btnWxPay)
                        aliPayBt.visibility = if(showAlipay) View.VISIBLE else View.GONE
                        wxPayBt.visibility = if(showWxPay) View.VISIBLE else View.GONE
                        // Each button dismisses the dialog before invoking the listener with its
                        // type. If no listener was set, a tap only dismisses.
                        aliPayBt.setOnClickListener {
                            dialog?.dismiss()
                            payClickListenerRef.get()?.invoke(PayTypeEnum.ALIPAY_APP)
                        }
                        wxPayBt.setOnClickListener {
                            dialog?.dismiss()
                            payClickListenerRef.get()?.invoke(PayTypeEnum.WXPAY_APP)
                        }
                    }
                })
        }
    }
}
