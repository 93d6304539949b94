// Stand-in for the unserved ad SDK (com.bytedance.sdk.openadsdk): init always succeeds and no ad is ever served.
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public final class TTAdSdk {
    private static boolean ready;

    public interface Callback {
        void success();

        void fail(int code, String msg);
    }

    /**
     * Ignored here. Readiness comes only from start.
     */
    public static void init(Context context, TTAdConfig config) {
    }

    /** Starts the SDK: reports success at once. */
    public static void start(Callback callback) {
        ready = true;
        callback.success();
    }

    public static boolean isSdkReady() {
        return ready;
    }

    public static boolean isInitSuccess() {
        return ready;
    }

    public static TTAdManager getAdManager() {
        return new TTAdManager();
    }
}
