/*
 * A FrameLayout that requests one express banner ad from the bytedance open ad SDK and shows it as
 * its only child. init stores the location key and a weak activity, and sets the code ID only when
 * banners are enabled and the SDK has started. After that, loadAd runs from init, from
 * onSizeChanged and from onAttachedToWindow. A successful load stores the ad in mTTAd, binds its
 * listeners and renders it, and the render callback swaps the rendered view in. Detaching destroys
 * the ad so a later attach can load a new one, and choosing a dislike reason removes the ad and
 * hides this location.
 */
package com.solneto.xbqad.csj

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.View
import android.widget.FrameLayout

import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.DislikeInfo
import com.bytedance.sdk.openadsdk.FilterWord
import com.bytedance.sdk.openadsdk.PersonalizationPrompt
import com.bytedance.sdk.openadsdk.TTAdDislike
import com.bytedance.sdk.openadsdk.TTAdLoadType
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.TTNativeExpressAd
import com.solneto.xbqad.XbqAd
import com.solneto.xbqad.utils.UIUtils
import com.solneto.xbqad.utils.XbqAdConfig

import java.lang.ref.WeakReference
import java.util.concurrent.atomic.AtomicBoolean

class TTBannerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : FrameLayout(context, attrs, defStyleAttr, defStyleRes) {
    companion object {
        const val TAG = "TTBannerView"
    }

    /**
     * Key given to XbqAdConfig.showInAppInstance before each load and to hideInAppInstance on
     * dislike; the default here holds until init replaces it.
     */
    private var adviewLocation = "bannerview"
    /**
     * Stays empty unless init passes all its checks, and loadAd returns at once while it is empty,
     * so size and attach callbacks load nothing before that.
     */
    private var codeId = "" //代码位ID
    /**
     * Held weakly so this view does not keep the activity alive; it is only read when the SDK
     * dislike callback is bound.
     */
    private var activityRef: WeakReference<Activity>? = null
    /**
     * Created on first read from XbqAd.adManager; if that returns null the field stays null and
     * the next read tries again.
     */
    private var mTTAdNative: TTAdNative? = null
        get() {
            if (field == null) {
                field =
                    XbqAd.adManager?.createAdNative(context)
            }
            return field
        }

    /**
     * Layout can give the view its width after attach, so this retries the load once width is
     * known; loadAd's own guards stop repeat requests.
     */
    protected override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        if (w > 0) if (XbqAdConfig.showInAppInstance(adviewLocation)) loadAd()
    }

    protected override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (width > 0) if (XbqAdConfig.showInAppInstance(adviewLocation)) loadAd()
    }

    /**
     * mTTAd must be cleared as well as destroyed, because loadAd returns early while it is
     * non-null and a reattached view could not load again.
     */
    protected override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        if (mTTAd != null) {
            mTTAd!!.destroy()
        }
        mTTAd = null
    }

    /**
     * @param adLocation 布局中的位置
     */
    fun init(adLocation: String, activity: Activity) {
        // This check, the later ones in onSizeChanged and onAttachedToWindow, and the dislike
        // handler all use this suffixed key.
        adviewLocation = adLocation + "_banner"
        activityRef = WeakReference(activity)
        // If any condition fails, codeId stays empty, so no later size or attach callback can
        // start a load for this view.
        if (XbqAdConfig.isCsj && XbqAdConfig.showBanner() && TTAdSdk.isInitSuccess()) if (XbqAdConfig.showInAppInstance(
                adviewLocation
            )
        ) {
            codeId = XbqAdConfig.bannerId
            loadAd()
        }
    }

    /**
     * True while a request is in flight; both listener callbacks clear it, and loadAd skips while
     * it is set.
     */
    private val loading = AtomicBoolean(false)
    /**
     * Non-null means a loaded ad is held; this blocks further loads until onDetachedFromWindow
     * clears it.
     */
    var mTTAd: TTNativeExpressAd? = null

    /**
     * Returns without a request if a load is running, init set no code ID, the view has no width
     * yet, or an ad is already held, in that order.
     */
    fun loadAd() {
        if (loading.get()) return
        if (codeId.isEmpty()) return
        if (width == 0) {
            return
        }
        if (mTTAd != null) return
        loading.set(true)
        // Keeps a 600:90 banner ratio in dp; for example, a 360 dp wide view asks for 360 × 90 /
        // 600 = 54 dp of height.
        var w: Float = UIUtils.px2dp(context, width).toFloat()
        var h: Float = (w * 90) / 600
        val builder = AdSlot.Builder()
            .setCodeId(codeId)
            .setSupportDeepLink(true)
            .setAdCount(1)
            .setExpressViewAcceptedSize(w, h)
            .setAdLoadType(TTAdLoadType.LOAD)
        var adSlot: AdSlot = builder.build()
        val adNativeListener: TTAdNative.NativeExpressAdListener = object : TTAdNative.NativeExpressAdListener {
            override fun onError(code: Int, msg: String) {
                Log.e(
                    TAG,
                    "onError: $msg"
                )
                loading.set(false)
            }

            // setAdCount(1) asks for a single ad, so only the first entry is used. An empty list
            // just clears the loading flag; an ad arriving after detach is destroyed at once.
            override fun onNativeExpressAdLoad(list: List<TTNativeExpressAd>) {
                // Every ad in the list is destroyed here, so nothing is left held for a view that
                // was detached during the request.
                if (list.isEmpty() || !isAttachedToWindow) {
                    list.forEach { it.destroy() }
                    loading.set(false)
                    return
                }
                mTTAd = list[0]
                bindAdListener(mTTAd!!)
                if (mTTAd != null) {
                    mTTAd!!.render()
                }
                loading.set(false)
                Log.d(
                    TAG,
                    "onNativeExpressAdLoad: load success!"
                )
            }
        }
        // The request is only sent when the lazy getter yields an ad native instance.
        if (mTTAdNative != null) {
            mTTAdNative!!.loadBannerExpressAd(
                adSlot,
                adNativeListener
            )
        }
    }


    /**
     * The click, show and render-fail callbacks only log; render success is the point where the ad
     * becomes visible.
     */
    private fun bindAdListener(ad: TTNativeExpressAd) {
        ad.setExpressInteractionListener(object : TTNativeExpressAd.ExpressAdInteractionListener {
            override fun onAdClicked(view: View, type: Int) {
                Log.d(
                    TAG,
                    "onAdClicked: 广告被点击"
                )
            }

            override fun onAdShow(view: View, type: Int) {
                Log.d(
                    TAG,
                    "onAdShow: 广告展示"
                )
            }

            override fun onRenderFail(view: View, msg: String, code: Int) {
                Log.d(
                    TAG,
                    "onRenderFail: $msg code:$code"
                )
            }

            override fun onRenderSuccess(
                view: View,
                width: Float,
                height: Float
            ) {
                Log.e(
                    TAG,
                    "onRenderSuccess: 渲染成功: width=$width, height=$height"
                )
                // Clearing first keeps exactly one ad view as this layout's child, even if render
                // succeeds more than once.
                removeAllViews()
                addView(view)
            }
        })
        bindDislike(ad, false)
    }

    /**
     * With customStyle, a dialog built from the ad's filter words is used, and nothing is bound if
     * there are none. Otherwise the SDK's own dislike UI is bound to the stored activity. Both
     * paths remove the ad and hide the location.
     */
    private fun bindDislike(ad: TTNativeExpressAd, customStyle: Boolean) {
        if (customStyle) {
            val dislikeInfo: DislikeInfo? = ad.dislikeInfo
            if (dislikeInfo == null || dislikeInfo.filterWords == null || dislikeInfo.filterWords
                    .isEmpty()
            ) {
                return
            }
            val dislikeDialog = DislikeDialog(context, dislikeInfo)
            dislikeDialog.setOnDislikeItemClick { filterWord: FilterWord ->
                Log.d(
                    TAG,
                    "onItemClick: 点击 " + filterWord.name
                )
                removeAllViews()
                // Hides the same suffixed key that showInAppInstance checks, so later loads for
                // this location are affected.
                XbqAdConfig.hideInAppInstance(adviewLocation)
            }
            dislikeDialog.setOnPersonalizationPromptClick { promptInfo: PersonalizationPrompt ->
                Log.d(
                    TAG,
                    "onClick: 点击了为什么看到此广告"
                )
            }
            ad.setDislikeDialog(dislikeDialog)
            return
        }
        // If init was never called or the activity has been collected, no dislike callback is
        // bound to this ad.
        if (activityRef != null) {
            val activity = activityRef!!.get()
            if (activity != null) {
                ad.setDislikeCallback(activity, object : TTAdDislike.DislikeInteractionCallback {
                    override fun onShow() {}
                    override fun onSelected(
                        position: Int,
                        value: String?,
                        enforce: Boolean
                    ) {
                        removeAllViews()
                        XbqAdConfig.hideInAppInstance(adviewLocation)
                        //用户选择不喜欢原因后，移除广告展示
                    }

                    override fun onCancel() {
                        Log.d(
                            TAG,
                            "onCancel: 点击取消 "
                        )
                    }
                })
            }
        }
    }
}
