// Stand-in for the unserved ad SDK (com.bytedance.sdk.openadsdk): the constants the code names.
package com.bytedance.sdk.openadsdk;

public final class TTAdConstant {
    public static final int VERTICAL = 1;

    public enum RitScenes {
        GAME_GIFT_BONUS
    }
}
