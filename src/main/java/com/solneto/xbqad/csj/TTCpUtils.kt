/*
 * Loads a full-screen video ad for a named location and shows it as soon as it is cached. onCreate
 * must run first to create the ad native instance, otherwise showAd's safe call sends no request.
 * showAd checks XbqAdConfig for the location before loading. The cached callback shows the ad only
 * after the load callback has set mIsLoaded, and closing or skipping the ad hides the location.
 * onDestory drops the held ad reference.
 */
package com.solneto.xbqad.csj

import android.app.Activity
import android.content.Context
import android.util.Log

import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdConstant
import com.bytedance.sdk.openadsdk.TTAdLoadType
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd
import com.solneto.xbqad.XbqAd
import com.solneto.xbqad.utils.XbqAdConfig

class TTCpUtils {
    /**
     * Set only by onCreate; while null, showAd builds a slot but never requests an ad.
     */
    private var mTTAdNative: TTAdNative? = null
    /**
     * Marks the orientation parameter only; SOURCE retention means it has no effect at run time.
     */
    @Retention(AnnotationRetention.SOURCE)
    annotation class Orientation

    internal var adviewLocation = "ttcputils"

    fun onCreate(context: Context) {
        mTTAdNative = XbqAd.adManager?.createAdNative(context)
    }

    fun showAd(activity: Activity, adLocation: String, @Orientation orientation: Int = TTAdConstant.VERTICAL) {
        // The close and skip listeners hide this call's own location, even after a later showAd
        // call has changed the field.
        adviewLocation = "${adLocation}_ttcp"
        val location = adviewLocation
        // Either config check returning false ends the call before any ad is requested.
        if (!XbqAdConfig.showCp()) return
        if (!XbqAdConfig.showInAppInstance(adviewLocation)) return
        val adSlot =
            AdSlot.Builder().setCodeId(XbqAdConfig.getCpId()).setOrientation(orientation)
                .setSupportDeepLink(true)
                .setAdLoadType(TTAdLoadType.LOAD)
                .build()
        mTTAdNative?.loadFullScreenVideoAd(adSlot, object : TTAdNative.FullScreenVideoAdListener {
            override fun onError(code: Int, message: String?) {
                Log.d("lhp", "插屏广告加载错误，$message")
            }

            // Only sets the flag; the ad object itself is taken from the cached callback below.
            override fun onFullScreenVideoAdLoad(ad: TTFullScreenVideoAd?) {
                mIsLoaded = true
            }

            override fun onFullScreenVideoCached() {
            }

            // Showing happens here rather than on load, so playback starts from cached video.
            override fun onFullScreenVideoCached(ad: TTFullScreenVideoAd?) {
                mttFullVideoAd = ad
                if (mttFullVideoAd != null && mIsLoaded) {
                    //在获取到广告后展示
                    mttFullVideoAd!!.showFullScreenVideoAd(
                        activity,
                        TTAdConstant.RitScenes.GAME_GIFT_BONUS,
                        null
                    )
                    // The interaction listener is attached right after the show call and captures
                    // the local location, not the field.
                    mttFullVideoAd!!.setFullScreenVideoAdInteractionListener(object :
                        TTFullScreenVideoAd.FullScreenVideoAdInteractionListener {
                        override fun onAdShow() {}
                        override fun onAdVideoBarClick() {}
                        override fun onAdClose() {
                           XbqAdConfig.hideInAppInstance(location)
                        }

                        override fun onVideoComplete() {}
                        override fun onSkippedVideo() {
                            XbqAdConfig.hideInAppInstance(location)
                        }
                    })
                    // Drops this instance's reference once the ad has been shown; the SDK
                    // callbacks still fire through the listener set above.
                    mttFullVideoAd = null
                } else {
                    Log.d("lhp", "请先加载广告")
                }
            }
        })
    }


    /**
     * Set by onFullScreenVideoAdLoad and read in the cached callback; it stays true for later
     * showAd calls on this instance.
     */
    private var mIsLoaded = false //视频是否加载完成
    private var mttFullVideoAd: TTFullScreenVideoAd? = null
    /**
     * Clears only the ad reference; mTTAdNative and mIsLoaded keep their values.
     */
    fun onDestory(){
        mttFullVideoAd=null
    }
}
