// Stand-in for the unserved ad SDK (com.bytedance.sdk.openadsdk): the "why am I seeing this ad" entry of the dislike dialog.
package com.bytedance.sdk.openadsdk;

public interface PersonalizationPrompt {
}
