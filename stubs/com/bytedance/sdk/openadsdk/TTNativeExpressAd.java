// Stand-in for the unserved ad SDK (com.bytedance.sdk.openadsdk): an express (banner) ad (never served here).
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

public interface TTNativeExpressAd {
    interface ExpressAdInteractionListener {
        void onAdClicked(View view, int type);

        void onAdShow(View view, int type);

        void onRenderFail(View view, String msg, int code);

        void onRenderSuccess(View view, float width, float height);
    }

    void render();

    void destroy();

    void setExpressInteractionListener(ExpressAdInteractionListener listener);

    DislikeInfo getDislikeInfo();

    void setDislikeDialog(Dialog dialog);

    void setDislikeCallback(Activity activity, TTAdDislike.DislikeInteractionCallback callback);
}
