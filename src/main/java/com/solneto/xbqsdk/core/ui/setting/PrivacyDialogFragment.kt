/*
 * Shows a privacy agreement dialog that cannot be cancelled. Its text links to the privacy policy
 * and user agreement screens whose intents come from XbqSdk, and the user's choice is reported
 * through the onAgree and onReject callbacks. The caller sets these callbacks before showing the
 * dialog. onCreateDialog builds the view through initBinding, and onDestroy clears the callbacks.
 */
package com.solneto.xbqsdk.core.ui.setting

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import com.blankj.utilcode.util.AppUtils
import com.solneto.xbqsdk.XbqSdk
import com.solneto.xbqsdk.databinding.XbqDlgPrivacyAgreementBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PrivacyDialogFragment : Hilt_PrivacyDialogFragment() {

    /**
     * Set by the caller and run after dismiss() is called. If a callback is null, its button only
     * dismisses the dialog.
     */
    var onAgree: (() -> Unit)? = null
    var onReject: (() -> Unit)? = null
    lateinit var binding: XbqDlgPrivacyAgreementBinding

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        initBinding()
        return AlertDialog.Builder(requireContext()).apply {
            // Back presses and outside taps do not close the dialog, so the user has to press one
            // of the two buttons.
            isCancelable = false
            setView(binding.root)
        }.create()
    }

    private fun initBinding() {
        binding = XbqDlgPrivacyAgreementBinding.inflate(layoutInflater)
        binding.tvContent.apply {
            val content =
                "感谢您使用${AppUtils.getAppName()}软件，在使用我们的软件前请您仔细阅读《隐私政策》及《用户协议》、为保证您可以正常使用本软件所有功能，请同意我们的协议。"
            val spannableString = SpannableString(content)
            val userAgreement: ClickableSpan = object : ClickableSpan() {
                override fun onClick(widget: View) {
                    startActivity(XbqSdk.userAgreementIntentFactory(requireContext()))
                }
            }
            val privacyPolicy: ClickableSpan = object : ClickableSpan() {
                override fun onClick(widget: View) {
                    startActivity(XbqSdk.privacyIntentFactory(requireContext()))
                }
            }
            // Each span starts where its bracketed title is found in content and covers six
            // characters, the four-character title plus both brackets. For example, a title found
            // at index 20 gets the range 20 to 26.
            val startIndexPrivacyPolicy = content.indexOf("《隐私政策》")
            val startIndexUserAgreement = content.indexOf("《用户协议》")
            spannableString.setSpan(
                privacyPolicy,
                startIndexPrivacyPolicy,
                startIndexPrivacyPolicy + 6,
                Spanned.SPAN_INCLUSIVE_INCLUSIVE
            )
            spannableString.setSpan(
                userAgreement,
                startIndexUserAgreement,
                startIndexUserAgreement + 6,
                Spanned.SPAN_INCLUSIVE_INCLUSIVE
            )
            text = spannableString
            // Without LinkMovementMethod the TextView would not pass taps to the ClickableSpans.
            movementMethod = LinkMovementMethod.getInstance()
        }
        binding.btnAgree.setOnClickListener {
            dismiss()
            onAgree?.invoke()
        }
        binding.btnReject.setOnClickListener {
            dismiss()
            onReject?.invoke()
        }
    }


    /**
     * Clearing the callbacks here keeps the fragment from holding the caller's lambdas, and
     * whatever they capture, after its own destruction.
     */
    override fun onDestroy() {
        onAgree = null
        onReject = null
        super.onDestroy()
    }
}
