/*
 * Wraps the ad SDK's startup and splash-ad display as suspend functions that each turn listener
 * callbacks into one Boolean. initMediationAdSdk stores the configs, initializes the SDK with a
 * config built by buildConfig and getTTCustomController, and waits for the start callback. That
 * callback's outcome is kept in initSuccess. showKpAdInternal checks initSuccess before loading a
 * splash ad, and showKpAd repeats that single attempt up to three times. A splash call can only
 * return true after initMediationAdSdk has gone through a successful start callback.
 */
package com.solneto.xbqad

import android.app.Activity
import android.content.Context
import android.util.Log
import android.view.ViewGroup
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.CSJAdError
import com.bytedance.sdk.openadsdk.CSJSplashAd
import com.bytedance.sdk.openadsdk.TTAdConfig
import com.bytedance.sdk.openadsdk.TTAdLoadType
import com.bytedance.sdk.openadsdk.TTAdManager
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.TTCustomController
import com.solneto.xbqad.utils.XbqAdConfig
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

object XbqAd {
    private val TAG = "xbqad"

    /**
     * Passed as the timeout argument of loadSplashAd in showKpAdInternal.
     */
    val LOAD_AD_TIMEOUT = 5000

    /**
     * Only the start callbacks set this. When the SDK is already ready, initMediationAdSdk returns
     * true without touching it, so it stays false unless an earlier call in this process reached
     * success().
     */
    private var initSuccess = false

    /**
     * Null until TTAdSdk reports a successful init, so callers must null-check it.
     */
    val adManager: TTAdManager?
    get() {
        return if(TTAdSdk.isInitSuccess()) TTAdSdk.getAdManager() else null
    }

    suspend fun initMediationAdSdk(context: Context, configs: Map<String, String>, canUseWriteExternal: Boolean = true, canUseAndroidId: Boolean = false): Boolean {
        return suspendCancellableCoroutine { continuation ->
            if (TTAdSdk.isSdkReady()) {
                continuation.resume(true)
            } else {
                // This must run before TTAdSdk.init, because buildConfig reads XbqAdConfig.appId
                // from the data stored here.
                XbqAdConfig.setConfigData(configs)

                TTAdSdk.init(context.applicationContext, buildConfig(context.applicationContext, canUseWriteExternal, canUseAndroidId))

                //调用start异步初始化sdk内核
                TTAdSdk.start(object : TTAdSdk.Callback {
                    override fun success() {
                        Log.d(TAG, "initMediationAdSdk success")
                        initSuccess = true
                        continuation.resume(true)
                    }

                    // The code and msg are only dropped here, so callers learn nothing beyond
                    // false and this log line.
                    override fun fail(code: Int, msg: String?) {
                        Log.d(TAG, "initMediationAdSdk fail")
                        initSuccess = false
                        continuation.resume(false)
                    }

                })
            }
        }
    }

    /**
     * 构建SDK初始化配置
     */
    private fun buildConfig(context: Context, canUseWriteExternal: Boolean = true, canUseAndroidId: Boolean = false): TTAdConfig {
        // Mediation is turned off, so the showEcpm reads in showKpAdInternal go through
        // getMediationManager on an ad loaded without mediation.
        return TTAdConfig.Builder()
            .appId(XbqAdConfig.appId)
            .appName(getAppName(context))
            .useMediation(false) //不使用聚合
            .themeStatus(0) //可选，0为亮色主题，1为暗色主题
            .supportMultiProcess(false) //可选
            .customController(getTTCustomController(canUseWriteExternal, canUseAndroidId)) //可选，根据需要设置
            .build()
    }

    private fun getAppName(context: Context): String {
        return context.applicationInfo.loadLabel(context.packageManager).toString()
    }

    /**
     * 设置sdk可使用的权限与设备信息
     */
    private fun getTTCustomController(canUseWriteExternal: Boolean = true, canUseAndroidId: Boolean = false): TTCustomController {
        // Android ID and external-storage writes follow the caller's flags, which default to false
        // and true. Phone state and location are always refused, and Wi-Fi state is always
        // allowed.
        return object : TTCustomController() {
            override fun isCanUseAndroidId(): Boolean {
                return canUseAndroidId
            }

            override fun isCanUsePhoneState(): Boolean {
                return false
            }

            override fun isCanUseLocation(): Boolean {
                return false
            }

            override fun isCanUseWifiState(): Boolean {
                return true
            }

            override fun isCanUseWriteExternal(): Boolean {
                return canUseWriteExternal
            }
        }
    }

    /**
     * 展示开屏广告
     * 三次尝试
     */
    suspend fun showKpAd(act: Activity, container: ViewGroup) : Boolean {
        // The counter runs 0, 1, 2, and the first attempt that returns true ends the loop. For
        // example, a load failure followed by a shown and closed ad returns true on the second
        // attempt. If initSuccess or showKaiping() is false, all three attempts return false at
        // once.
        repeat(3) {
            Log.d(TAG, "showKpAd times: $it")
            if(showKpAdInternal(act, container)) return true
        }
        return false
    }

    /**
     * 展示开屏广告
     * 单次尝试
     */
    suspend fun showKpAdInternal(act: Activity, container: ViewGroup): Boolean {
        return suspendCancellableCoroutine { continuation ->
            if(initSuccess && XbqAdConfig.showKaiping()) {
                // The size comes from the container's current width and height, so a container not
                // yet laid out passes 0 by 0.
                val adSlot: AdSlot = AdSlot.Builder()
                    .setCodeId(XbqAdConfig.kpId)
                    .setImageAcceptedSize(container.width, container.height)
                    .setAdLoadType(TTAdLoadType.LOAD)
                    .setAdCount(1)
                    .build()
                val ttAdNative = TTAdSdk.getAdManager().createAdNative(act)
                // Load success alone resumes nothing. Only render failure, load failure and ad
                // close resume, so true means the ad was shown and then closed, not just loaded.
                ttAdNative.loadSplashAd(adSlot, object : TTAdNative.CSJSplashAdListener {
                    override fun onSplashRenderSuccess(csjSplashAd: CSJSplashAd?) {
                        Log.d(TAG, "onSplashRenderSuccess: ")
                        // A null ad returns without resuming, leaving the coroutine suspended
                        // until it is cancelled.
                        if (csjSplashAd == null) {
                            return
                        }
                        csjSplashAd.setSplashAdListener(object : CSJSplashAd.SplashAdListener {
                            override fun onSplashAdShow(shownAd: CSJSplashAd?) {
                                Log.d(TAG, "onSplashAdShow")
                                val mediationManager = csjSplashAd.getMediationManager()
                                if (mediationManager != null) {
                                    if (mediationManager.getShowEcpm() != null) {
                                        val ecpm = mediationManager.getShowEcpm().ecpm
                                        val showSdkName = mediationManager.showEcpm.sdkName
                                        val slotId = mediationManager.showEcpm.slotId
                                    }
                                }
                            }

                            override fun onSplashAdClick(shownAd: CSJSplashAd?) {
                                Log.d(TAG, "onSplashAdClick")
                            }

                            override fun onSplashAdClose(
                                shownAd: CSJSplashAd?,
                                closeType: Int
                            ) {
                                Log.d(TAG, "onSplashAdClose")
                                // The isActive check stops a close that arrives after a failure or
                                // cancellation from resuming a second time.
                                if (continuation.isActive) continuation.resume(true)
                            }
                        })
                        // The listener is set before this call, so the close callback that
                        // completes the coroutine is in place when the view is shown.
                        csjSplashAd.showSplashView(container)
                    }

                    override fun onSplashRenderFail(
                        csjSplashAd: CSJSplashAd?,
                        csjAdError: CSJAdError?
                    ) {
                        Log.d(TAG, "onSplashRenderFail")
                        // This ends the attempt with false, which lets showKpAd move on to its
                        // next try.
                        if (continuation.isActive) continuation.resume(false)
                    }

                    override fun onSplashLoadSuccess(csjSplashAd: CSJSplashAd?) {
                        Log.d(TAG, "onSplashLoadSuccess ")
                    }

                    override fun onSplashLoadFail(csjAdError: CSJAdError?) {
                        Log.d(TAG, "onSplashLoadFail,error:" + csjAdError?.msg)
                        if (continuation.isActive) continuation.resume(false)
                    }
                }, LOAD_AD_TIMEOUT)
                continuation.invokeOnCancellation {
                    Log.d(TAG, "showKpAdInternal onCancel")
                    // The callbacks above resume only while the call is active, so an ad callback
                    // after this cancellation resumes nothing twice.
                    continuation.resume(false)
                }
            } else {
                // Loading is skipped entirely when init did not succeed or showKaiping() returns
                // false.
                continuation.resume(false)
            }


        }
    }
}
