/*
 * Feedback screen that checks three text fields, then runs the submission inside ensureLogin and a
 * coroutine, posting the fields to CommonApi.addFeedback. On success it shows a thank-you toast
 * and closes; otherwise it shows the server's message and stays open so the user can try again.
 */
package com.solneto.xbqsdk.core.ui

import android.os.Bundle

import com.blankj.utilcode.util.ToastUtils
import com.solneto.xbqsdk.core.ext.ensureLogin
import com.solneto.xbqsdk.databinding.XbqActivityFeedbackBinding
import com.solneto.xbqsdk.net.common.CommonApi
import com.solneto.xbqsdk.net.common.dto.AddFeedbackDto
import com.solneto.xbqsdk.util.click.onDebouncedClick
import com.solneto.xbqsdk.util.coroutine.launch
import com.solneto.xbqsdk.util.ext.isEmpty
import com.solneto.xbqsdk.util.ext.value

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

/**
 * 意见反馈页面
 *
 */
@AndroidEntryPoint
class XbqFeedbackActivity : Hilt_XbqFeedbackActivity<XbqActivityFeedbackBinding>() {

    /**
     * Injected, and reached only from sendFeedback.
     */
    @Inject
    lateinit var commonApi: CommonApi
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.titlebar.setNavigationOnClickListener {
            finish()
        }
        binding.btnSubmit.onDebouncedClick {
            submitFeedback()
        }

    }


    /**
     * Validation runs first, so a form with an empty field never reaches the login step or the
     * network call.
     */
    private fun submitFeedback() {
        if (validate()) {
            ensureLogin {
                launch {
                    sendFeedback()
                }
            }
        }
    }

    private suspend fun sendFeedback() {
        val dto = AddFeedbackDto(
            binding.etTitle.value(),
            binding.etContent.value(),
            binding.etContactPhone.value()
        )
        val response = commonApi.addFeedback(dto)
        if (response.success()) {
            ToastUtils.showShort("已成功提交，感谢您的反馈。")
            finish()
        } else {
            ToastUtils.showShort(response.message)
        }
    }

    /**
     * Checks every field instead of stopping at the first empty one, so all errors show at once,
     * and clears the error on any field that is now filled.
     */
    private fun validate(): Boolean {
        var valid = true
        if (binding.etTitle.isEmpty()) {
            binding.etTitle.error = "标题不能为空"
            valid = false
        } else {
            binding.etTitle.error = null
        }
        if (binding.etContent.isEmpty()) {
            binding.etContent.error = "内容不能为空"
            valid = false
        } else {
            binding.etContent.error = null
        }
        if (binding.etContactPhone.isEmpty()) {
            binding.etContactPhone.error = "联系方式不能为空"
            valid = false
        } else {
            binding.etContactPhone.error = null
        }
        return valid
    }

}
