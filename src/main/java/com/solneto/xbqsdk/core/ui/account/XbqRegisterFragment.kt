/*
 * Registration screen. It checks that all three fields are filled, then that the two passwords
 * match, then the privacy checkbox, and calls registerAndLogin in a coroutine. On success the host
 * activity finishes with RESULT_OK; on failure the screen stays open and shows the result's
 * message.
 */
package com.solneto.xbqsdk.core.ui.account

import android.app.Activity
import android.os.Bundle
import android.view.View
import com.blankj.utilcode.util.ToastUtils
import com.solneto.xbqsdk.core.ui.ReadPrivacyTextSetup
import com.solneto.xbqsdk.databinding.XbqFragmentRegisterBinding
import com.solneto.xbqsdk.net.UserRepository
import com.solneto.xbqsdk.util.click.onDebouncedClick
import com.solneto.xbqsdk.util.coroutine.launch
import com.solneto.xbqsdk.util.ext.validateEmpty
import com.solneto.xbqsdk.util.ext.validateSame
import com.solneto.xbqsdk.util.ext.value
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * 注册页，注册成功后直接登录；XbqLoginActivity 的第 1 页
 */
@AndroidEntryPoint
class XbqRegisterFragment : Hilt_XbqRegisterFragment<XbqFragmentRegisterBinding>() {

    @Inject
    lateinit var userRepository: UserRepository

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        ReadPrivacyTextSetup(binding.tvReadPrivacy).setup()
        binding.btnRegister.onDebouncedClick { register() }
        // Casts the host to XbqLoginActivity, so this screen only works inside that activity.
        binding.btnGoLogin.onDebouncedClick { (requireActivity() as XbqLoginActivity).showLogin() }
    }

    private fun register() {
        // Uses the non-short-circuit and, so every empty field shows its own error at the same
        // time.
        val valid = binding.etUserName.validateEmpty("请输入用户名") and
                binding.etPassword.validateEmpty("请输入密码") and
                binding.etPasswordConfirm.validateEmpty("请再次输入密码")
        // The match check runs only when all three fields are filled. The privacy toast appears
        // only when the passwords also match.
        if (!valid || !binding.etPassword.validateSame(binding.etPasswordConfirm, "两次输入的密码不一致")
            || !binding.ckbReadPrivacyAlready.checkReadPrivacy()
        ) {
            return
        }
        launch {
            val res = userRepository.registerAndLogin(binding.etUserName.value(), binding.etPassword.value())
            if (res.success()) {
                ToastUtils.showShort("注册成功")
                requireActivity().setResult(Activity.RESULT_OK)
                requireActivity().finish()
            } else {
                ToastUtils.showShort(res.message)
            }
        }
    }
}
