// Stand-in for the unserved ad SDK (com.bytedance.sdk.openadsdk): a splash ad (never served here).
package com.bytedance.sdk.openadsdk;

import android.view.ViewGroup;

public interface CSJSplashAd {
    interface SplashAdListener {
        void onSplashAdShow(CSJSplashAd ad);

        void onSplashAdClick(CSJSplashAd ad);

        void onSplashAdClose(CSJSplashAd ad, int closeType);
    }

    interface MediationManager {
        EcpmInfo getShowEcpm();
    }

    interface EcpmInfo {
        String getEcpm();

        String getSdkName();

        String getSlotId();
    }

    void setSplashAdListener(SplashAdListener listener);

    MediationManager getMediationManager();

    void showSplashView(ViewGroup container);
}
