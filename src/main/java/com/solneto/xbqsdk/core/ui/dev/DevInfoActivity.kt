/*
 * Builds a plain-text dump of screen, app, signing, market/channel, bundled SDK versions and
 * cached config values, and shows it in a text view whose contents the menu action shares as text.
 * Two checkboxes mirror the live LogUtils console and file logging switches. Each toggle updates
 * that config at once and also stores the value in the "logConfig" SharedPreferences under
 * "enableLog" or "enableLog2File". A debounced button opens XbqLogActivity to browse the log
 * files.
 */
package com.solneto.xbqsdk.core.ui.dev

import android.content.Intent
import android.content.res.Resources
import android.os.Bundle
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ResourceUtils
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.ScreenUtils
import com.solneto.xbqsdk.R
import com.solneto.xbqsdk.XbqSdk
import com.solneto.xbqsdk.core.pay.WxEnvChecker
import com.solneto.xbqsdk.databinding.XbqActivityDevInfoBinding
import com.solneto.xbqsdk.net.base.BaseDto
import com.solneto.xbqsdk.net.constants.SysConfigEnum
import com.solneto.xbqsdk.net.userCache
import com.solneto.xbqsdk.util.DpiUtils
import com.solneto.xbqsdk.util.ShareFileUtils
import com.solneto.xbqsdk.util.click.onDebouncedClick
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * 开发者调试信息
 * 包含签名MD5等信息
 */
@AndroidEntryPoint
class DevInfoActivity : Hilt_DevInfoActivity<XbqActivityDevInfoBinding>() {
    @Inject
    lateinit var wxEnvChecker: WxEnvChecker

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        // The whole report is built once, synchronously, when the screen is created; it is not
        // refreshed while the activity stays open.
        binding.tvInfo.text = getDevEnvironment()
        binding.titlebar.setNavigationOnClickListener {
            finish()
        }
        binding.titlebar.setOnMenuItemClickListener { menuItem ->
            if (menuItem.itemId == R.id.action_copy) {
                // Shares the text the view currently holds, so the exported text is exactly the
                // report shown.
                ShareFileUtils.shareText(this, binding.tvInfo.text.toString())
            }
            // Returns true for every menu item, so any item click is reported as handled, not only
            // action_copy.
            return@setOnMenuItemClickListener true
        }
        // 日志开关状态
        LogUtils.getConfig().apply {
            // Checked states are set before the listeners below are attached, so this initial sync
            // does not write anything back to preferences.
            binding.ckLogEnable.isChecked = isLogSwitch
            binding.ckLogFileEnable.isChecked = isLog2FileSwitch
        }
        binding.ckLogEnable.setOnCheckedChangeListener { _, isChecked ->
            LogUtils.getConfig().isLogSwitch = isChecked
            SPUtils.getInstance("logConfig").put("enableLog", isChecked)
        }
        binding.ckLogFileEnable.setOnCheckedChangeListener { _, isChecked ->
            LogUtils.getConfig().isLog2FileSwitch = isChecked
            SPUtils.getInstance("logConfig").put("enableLog2File", isChecked)
        }
        binding.btnViewLog.onDebouncedClick {
            it.context.startActivity(Intent(it.context, XbqLogActivity::class.java))
        }
    }

    /**
     * 获取开发者调试信息
     */
    fun getDevEnvironment(): String {
        return with(StringBuilder()) {
            // Instantiated only to read its appMarket and agencyChannel values for the report.
            val base = BaseDto()
            ScreenUtils.getScreenDensityDpi()
            ScreenUtils.getScreenDensity()

            append("\n手机DPI：${ScreenUtils.getScreenDensityDpi()},xdpi=${Resources.getSystem().displayMetrics.xdpi},ydpi=${Resources.getSystem().displayMetrics.ydpi}")
            append("\n手机分辨率：${DpiUtils.getScreenResolution(this@DevInfoActivity)}")
            append("\n应用名称：${AppUtils.getAppName()}")
            append("\n包名：${AppUtils.getAppPackageName()}")
            append("\n版本名：${AppUtils.getAppVersionName()}")
            append("\n版本号：${AppUtils.getAppVersionCode()}")
            append("\n内部版本号：${XbqSdk.innerVersion}")
            append("\n市场：${base.appMarket}")
            append("\n渠道：${base.agencyChannel}")
            val buildTimeId = ResourceUtils.getStringIdByName("app_build_time")
            // A missing resource yields id 0, so the build-time line is simply left out when the
            // app defines no app_build_time string.
            if (buildTimeId > 0) {
                append("\n发布时间：${resources.getText(buildTimeId)}")
            }
            // Only the first signature is used. MD5 has its colons stripped and is lower-cased,
            // e.g. "AB:CD:EF" becomes "abcdef". SHA1 and SHA256 are printed as returned, and an
            // app with no signatures prints an empty value.
            append("\nMD5签名：${AppUtils.getAppSignaturesMD5().firstOrNull()?.replace(":", "")?.lowercase() ?: ""}")
            append("\nSHA1签名：${AppUtils.getAppSignaturesSHA1().firstOrNull() ?: ""}")
            append("\nSHA256签名：${AppUtils.getAppSignaturesSHA256().firstOrNull() ?: ""}")
            append("\n微信AppID：${userCache.getConfig(SysConfigEnum.WX_APPID)}")
            // If xbq_csj_version is absent, the id is 0 and getString throws; the failure is
            // caught and "-" is printed instead.
            runCatching {
                val csjVersionId = ResourceUtils.getStringIdByName("xbq_csj_version")
                append("\n穿山甲版本：${resources.getString(csjVersionId)}")
            }.onFailure {
                append("\n穿山甲版本：-")
            }
            // 友盟版本信息
            val umengVersions = mutableMapOf<String, String>()
            // The Umeng lookups and the xbq_sdk_version lookup are not guarded, so each of these
            // string resources must exist in the app or building the report throws.
            umengVersions["common"] =
                resources.getString(ResourceUtils.getStringIdByName("xbq_umeng_common_version"))
            umengVersions["asms"] =
                resources.getString(ResourceUtils.getStringIdByName("xbq_umeng_asms_version"))
            umengVersions["apm"] =
                resources.getString(ResourceUtils.getStringIdByName("xbq_umeng_apm_version"))
            append("\n友盟版本：common=${umengVersions["common"]}, asms=${umengVersions["asms"]}, apm=${umengVersions["apm"]}")
            append("\nxbqsdk版本：${resources.getString(ResourceUtils.getStringIdByName("xbq_sdk_version"))}")

            // 添加userCache.configs
            val configs = userCache.getConfigs().toSortedMap()
            val configsString = configs.map { "${it.key}: ${it.value}" }.joinToString("\n")
            append("\n配置：\n$configsString")
            return@with toString()
        }
    }
}
