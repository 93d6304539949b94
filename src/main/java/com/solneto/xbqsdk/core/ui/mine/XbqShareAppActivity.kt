/*
 * Shows a share screen with a QR code built from the app-download-URL config entry and a button
 * that passes sharing of the APK file to ShareFileUtils, while the title bar's navigation icon
 * closes the screen.
 */
package com.solneto.xbqsdk.core.ui.mine

import android.os.Bundle
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.SizeUtils
import com.solneto.xbqsdk.component.activity.VBActivity
import com.solneto.xbqsdk.databinding.XbqActivityShareAppBinding
import com.solneto.xbqsdk.net.constants.SysConfigEnum
import com.solneto.xbqsdk.net.userCache
import com.solneto.xbqsdk.util.ShareFileUtils
import com.solneto.xbqsdk.util.createQRCode

class XbqShareAppActivity : VBActivity<XbqActivityShareAppBinding>() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding.titlebar.setNavigationOnClickListener {
            finish()
        }
        binding.btShare.setOnClickListener {
            ShareFileUtils.shareApkFile(this)
        }

        // The QR bitmap is built once in onCreate at 140dp square, converted to pixels for the
        // screen density; the config entry is read with the app name passed as the second
        // argument.
        binding.imageView.setImageBitmap(
            createQRCode(
                userCache.getConfig(
                    SysConfigEnum.APP_DOWNLOAD_URL.name, AppUtils.getAppName()
                ),
                SizeUtils.dp2px(140f), SizeUtils.dp2px(140f)
            )
        )
    }
}
