// Stand-in for UMeng's crash reporting (com.umeng.umsdk:apm, native crashsdk): keeps the callback, sends nothing.
package com.umeng.umcrash;

public final class UMCrash {
    static UMCrashCallback callback;

    public static void registerUMCrashCallback(UMCrashCallback umCrashCallback) {
        // Stored only and never called here; the SDK calls it to add text to a crash report.
        callback = umCrashCallback;
    }
}
