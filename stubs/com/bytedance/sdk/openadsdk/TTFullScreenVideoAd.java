// Stand-in for the unserved ad SDK (com.bytedance.sdk.openadsdk): a full-screen video ad (never served here).
package com.bytedance.sdk.openadsdk;

import android.app.Activity;

public interface TTFullScreenVideoAd {
    interface FullScreenVideoAdInteractionListener {
        void onAdShow();

        void onAdVideoBarClick();

        void onAdClose();

        void onVideoComplete();

        void onSkippedVideo();
    }

    void showFullScreenVideoAd(Activity activity, TTAdConstant.RitScenes scenes, String scenesName);

    void setFullScreenVideoAdInteractionListener(FullScreenVideoAdInteractionListener listener);
}
