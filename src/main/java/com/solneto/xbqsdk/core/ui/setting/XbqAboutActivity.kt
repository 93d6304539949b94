/*
 * Fills an about screen with the app icon and name from AppUtils. It also shows the version, the
 * support mailbox and the filing number, read through extension functions on the activity, and
 * closes when the toolbar's navigation button is clicked.
 */
package com.solneto.xbqsdk.core.ui.setting

import android.os.Bundle
import com.blankj.utilcode.util.AppUtils
import com.solneto.xbqsdk.databinding.XbqActivityAboutBinding
import com.solneto.xbqsdk.net.common.CommonApi
import com.solneto.xbqsdk.util.click.fiveClick
import com.solneto.xbqsdk.util.ext.getAppVersionName
import com.solneto.xbqsdk.util.ext.getBeianNo
import com.solneto.xbqsdk.util.ext.getKefuQQ
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class XbqAboutActivity :
    Hilt_XbqAboutActivity<XbqActivityAboutBinding>() {

    @Inject
    lateinit var commonApi: CommonApi

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val activity = this@XbqAboutActivity
        binding.titlebar.setNavigationOnClickListener { activity.finish() }
        binding.iconApp.setImageResource(AppUtils.getAppIconId())
        binding.tvAppName.text = AppUtils.getAppName()
        binding.tvAppVersion.text = "版本号: ${activity.getAppVersionName()}"
        // The value from getKefuQQ becomes the local part of a qq.com mail address.
        binding.tvKefuqq.text = "客服邮箱: ${activity.getKefuQQ()}@qq.com"
        binding.tvAppBeianNo.text = "APP备案号: ${activity.getBeianNo()}"

        binding.iconApp.fiveClick { }
    }

}
