// Stand-in for the unserved ad SDK (com.bytedance.sdk.openadsdk): the "dislike this ad" callback.
package com.bytedance.sdk.openadsdk;

public interface TTAdDislike {
    interface DislikeInteractionCallback {
        void onShow();

        void onSelected(int position, String value, boolean enforce);

        void onCancel();
    }
}
