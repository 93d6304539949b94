/*
 * Reads the Umeng app key and channel from the app's manifest meta-data and uses them to set up
 * Umeng analytics and crash reporting. preinit and init read the same two values, so the two calls
 * pass matching arguments. init also turns on automatic page tracking, capture of uncaught
 * exceptions and a crash callback that adds the SDK's inner version to the report.
 */
package com.solneto.xbqsdk.core.umeng;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

import com.uc.crashsdk.export.CrashApi;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.umcrash.UMCrash;
import com.umeng.umcrash.UMCrashCallback;
import com.solneto.xbqsdk.XbqSdk;

/**
 * 友盟统计
 */
public class UMengUtils {
  /**
   * Returns an empty string when the app has no meta-data, the key is absent or the package lookup
   * fails. String.valueOf lets a non-string value, such as a number, come back as text.
   */
  public static String getMetaDataInApp(Context context, String metaDataName) {
    String metaData = "";
    PackageManager pm = context.getPackageManager();
    String thePackageName = context.getPackageName();
    try {
      ApplicationInfo appInfo =
          pm.getApplicationInfo(thePackageName, PackageManager.GET_META_DATA);
      Object o = appInfo.metaData == null ? null : appInfo.metaData.get(metaDataName);
      if (o != null) metaData = String.valueOf(o);
    } catch (PackageManager.NameNotFoundException e) {
      e.printStackTrace();
    }
    return metaData;
  }

  public static String getUmAppKey(Context context) {
    return getMetaDataInApp(context, "UMENG_APPKEY");
  }

  public static String getUmengChannel(Context context) {
    final String umengChannel = getMetaDataInApp(context, "UMENG_CHANNEL");
    // Only a channel of exactly "360" is changed, to "q360"; any other value, including the empty
    // string, is returned as read.
    if ("360".equals(umengChannel)) {
      return "q" + umengChannel;
    }
    return umengChannel;
  }

  public static void preinit(Context mContext) {
    UMConfigure.preInit(mContext.getApplicationContext(), getUmAppKey(mContext), getUmengChannel(mContext));
  }

  public static void init(Context mContext) {
    UMConfigure.init(mContext.getApplicationContext(),
        getUmAppKey(mContext), getUmengChannel(mContext), UMConfigure.DEVICE_TYPE_PHONE, "");
    UMConfigure.setLogEnabled(XbqSdk.INSTANCE.getDebug());
    // 统计
    MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);

    MobclickAgent.setCatchUncaughtExceptions(true);

    UMConfigure.setProcessEvent(true);
    Bundle bundle = new Bundle();
    bundle.putBoolean("mCallNativeDefaultHandler", true);
    CrashApi.getInstance().updateCustomInfo(bundle);

    UMCrash.registerUMCrashCallback(new UMCrashCallback() {
      @Override
      public String onCallback() {
        return "inner version: " + XbqSdk.INSTANCE.getInnerVersion();
      }
    });
  }
}
