// Stand-in for the unserved ad SDK (com.bytedance.sdk.openadsdk): one reason for disliking an ad.
package com.bytedance.sdk.openadsdk;

public interface FilterWord {
    String getName();
}
