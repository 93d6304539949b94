/*
 * Username and password login screen with an optional WeChat authorization button, plus a checkbox
 * check that the register screen also uses. Both login paths require the privacy checkbox first.
 * Password login validates both fields, then calls UserRepository.login in a coroutine, and on
 * success sets RESULT_OK and finishes the host activity. WeChat login only sends the authorization
 * request.
 */
package com.solneto.xbqsdk.core.ui.account

import android.app.Activity
import android.os.Bundle
import android.view.View
import android.widget.CheckBox
import com.blankj.utilcode.util.ToastUtils
import com.solneto.xbqsdk.core.pay.WxEnvChecker
import com.solneto.xbqsdk.core.ui.ReadPrivacyTextSetup
import com.solneto.xbqsdk.databinding.XbqFragmentLoginBinding
import com.solneto.xbqsdk.net.UserRepository
import com.solneto.xbqsdk.net.constants.SysConfigEnum
import com.solneto.xbqsdk.net.userCache
import com.solneto.xbqsdk.util.click.onDebouncedClick
import com.solneto.xbqsdk.util.coroutine.launch
import com.solneto.xbqsdk.util.ext.validateEmpty
import com.solneto.xbqsdk.util.ext.value
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * 用户名密码登录页，可选微信登录；XbqLoginActivity 的第 0 页
 */
@AndroidEntryPoint
class XbqLoginFragment : Hilt_XbqLoginFragment<XbqFragmentLoginBinding>() {

    @Inject
    lateinit var userRepository: UserRepository

    @Inject
    lateinit var wxEnvChecker: WxEnvChecker

    /**
     * Built on first access rather than at construction, because requireContext needs an attached
     * fragment; the app id comes from the cached system config.
     */
    val wxapi: IWXAPI by lazy {
        WXAPIFactory.createWXAPI(requireContext(), userCache.getConfig(SysConfigEnum.WX_APPID))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        ReadPrivacyTextSetup(binding.tvReadPrivacy).setup()
        // 微信登录只在要求显示其他登录方式、且设备装有微信时显示
        val showOtherLoginType = arguments?.getBoolean("showOtherLoginType") ?: false
        // Missing arguments count as false. Because && short-circuits, wxapi is only created here
        // once the flag and the environment check have both passed.
        binding.otherLoginTypePanel.visibility =
            if (showOtherLoginType && wxEnvChecker.isWxOpenEnvOk() && wxapi.isWXAppInstalled) View.VISIBLE else View.GONE
        binding.btnLogin.onDebouncedClick { login() }
        // Casts the host to XbqLoginActivity, so any other host throws ClassCastException on this
        // click.
        binding.btnGoRegister.onDebouncedClick { (requireActivity() as XbqLoginActivity).showRegister() }
        binding.btnWxLogin.onDebouncedClick { wxLogin() }
    }

    private fun login() {
        // 两项都校验，空的输入框都显示错误提示
        val valid = binding.etUserName.validateEmpty("请输入用户名") and
                binding.etPassword.validateEmpty("请输入密码")
        // The || short-circuits, so the privacy check and its toast are reached only after both
        // fields are filled.
        if (!valid || !binding.ckbReadPrivacyAlready.checkReadPrivacy()) {
            return
        }
        launch {
            val res = userRepository.login(binding.etUserName.value(), binding.etPassword.value())
            if (res.success()) {
                ToastUtils.showShort("登录成功")
                requireActivity().setResult(Activity.RESULT_OK)
                requireActivity().finish()
            } else {
                ToastUtils.showShort(res.message)
            }
        }
    }

    /**
     * 拉起微信授权，结果由 XbqLoginActivity.onWxAuthEvent 按 state "wxlogin" 处理
     */
    private fun wxLogin() {
        if (!binding.ckbReadPrivacyAlready.checkReadPrivacy()) {
            return
        }
        // Registers the app id again before every request, then asks for the user-info scope.
        wxapi.registerApp(userCache.getConfig(SysConfigEnum.WX_APPID))
        val req = SendAuth.Req()
        req.scope = "snsapi_userinfo"
        req.state = "wxlogin"
        // A false return from sendReq only produces a toast; no other state changes.
        if (!wxapi.sendReq(req)) {
            ToastUtils.showShort("微信登录失败")
        }
    }
}

/**
 * 未勾选已阅读协议时提示并返回 false
 */
internal fun CheckBox.checkReadPrivacy(): Boolean {
    if (!isChecked) {
        ToastUtils.showShort("请先阅读并同意《用户协议》及《隐私政策》")
    }
    // The toast is a side effect of the check. Both screens put this call last in an || chain, so
    // it runs only after field validation passes.
    return isChecked
}
