// Stand-in for UMeng's crash-report callback (com.umeng.umsdk:apm): the extra text a report would carry.
package com.umeng.umcrash;

public interface UMCrashCallback {
    String onCallback();
}
