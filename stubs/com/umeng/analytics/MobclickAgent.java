// Stand-in for UMeng's page statistics (com.umeng.umsdk:common): called members only, sends nothing.
package com.umeng.analytics;

public final class MobclickAgent {
    public enum PageMode { AUTO, MANUAL }

    public static void setPageCollectionMode(PageMode mode) {
    }

    /**
     * Ignored here; in the SDK this turns its uncaught-exception capture on or off.
     */
    public static void setCatchUncaughtExceptions(boolean enabled) {
    }
}
