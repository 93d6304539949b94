/*
 * Called by StartActivityForResultHelper at most once for each launch it starts.
 */
package com.solneto.xbqsdk.util.activityresult;

import android.content.Intent;

/**
 * startActivityForResult 的结果回调；data 在取消或没有返回数据时为 null
 */
public interface ActivityResultCallback {
    void onActivityResult(int resultCode, Intent data);
}
