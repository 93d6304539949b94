/*
 * Shows a settings screen with two buttons that send the user to permission settings pages through
 * XXPermissions. One button targets the battery-optimization exemption and the other opens the
 * general permission page. A text view explains that the app, named twice from AppUtils, must be
 * added to the protection whitelist so it is not killed during location.
 */
package com.solneto.xbqsdk.core.ui.setting

import android.os.Bundle
import com.blankj.utilcode.util.AppUtils
import com.hjq.permissions.XXPermissions
import com.solneto.xbqsdk.databinding.XbqActivityOtherSettingBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class OtherSettingActivity : Hilt_OtherSettingActivity<XbqActivityOtherSettingBinding>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val activity = this@OtherSettingActivity
        binding.titlebar.setNavigationOnClickListener { activity.finish() }
        // Passing the battery-optimization exemption permission string makes the page that opens
        // specific to that permission.
        binding.btnSetBatteryWhiteList.setOnClickListener {
            XXPermissions.startPermissionActivity(
                activity,
                "android.permission.REQUEST_IGNORE_BATTERY_OPTIMIZATIONS"
            )
        }
        binding.btnSetBackgroundPermisson.setOnClickListener {
            XXPermissions.startPermissionActivity(activity)
        }
        binding.tvBatteryOptimizeDesc.text =
            "系统为了省电会在定位过程中误杀【${AppUtils.getAppName()}】，需要您将【${AppUtils.getAppName()}】加入保护白名单。"
    }

}
