// Stand-in for the unserved ad SDK (com.bytedance.sdk.openadsdk): the init settings (kept nowhere, as no ad is served).
package com.bytedance.sdk.openadsdk;

public class TTAdConfig {
    /**
     * Every setting is dropped, and build returns an empty config.
     */
    public static class Builder {
        public Builder appId(String appId) {
            return this;
        }

        public Builder appName(String appName) {
            return this;
        }

        public Builder useMediation(boolean useMediation) {
            return this;
        }

        public Builder themeStatus(int themeStatus) {
            return this;
        }

        public Builder supportMultiProcess(boolean supportMultiProcess) {
            return this;
        }

        public Builder customController(TTCustomController controller) {
            return this;
        }

        public TTAdConfig build() {
            return new TTAdConfig();
        }
    }
}
