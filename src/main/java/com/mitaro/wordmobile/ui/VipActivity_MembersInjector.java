/*
 * Dagger members injector for VipActivity that fills three dependencies in a fixed order. The
 * commonApi and xbqPayUtils values go through the static methods of
 * XbqBaseVipActivity_MembersInjector, which accept this instance. Only wxEnvChecker is assigned by
 * this class itself, through injectWxEnvChecker. Each provider is asked for a value once per
 * injectMembers call.
 */
package com.mitaro.wordmobile.ui;

import com.solneto.xbqsdk.core.pay.WxEnvChecker;
import com.solneto.xbqsdk.core.pay.XbqPayUtils;
import com.solneto.xbqsdk.core.ui.product.vip.XbqBaseVipActivity_MembersInjector;
import com.solneto.xbqsdk.net.common.CommonApi;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VipActivity_MembersInjector implements MembersInjector<VipActivity> {
  private final Provider<CommonApi> commonApiProvider;

  private final Provider<XbqPayUtils> xbqPayUtilsProvider;

  private final Provider<WxEnvChecker> wxEnvCheckerProvider;

  public VipActivity_MembersInjector(Provider<CommonApi> commonApiProvider,
      Provider<XbqPayUtils> xbqPayUtilsProvider, Provider<WxEnvChecker> wxEnvCheckerProvider) {
    this.commonApiProvider = commonApiProvider;
    this.xbqPayUtilsProvider = xbqPayUtilsProvider;
    this.wxEnvCheckerProvider = wxEnvCheckerProvider;
  }

  public static MembersInjector<VipActivity> create(Provider<CommonApi> commonApiProvider,
      Provider<XbqPayUtils> xbqPayUtilsProvider, Provider<WxEnvChecker> wxEnvCheckerProvider) {
    return new VipActivity_MembersInjector(commonApiProvider, xbqPayUtilsProvider, wxEnvCheckerProvider);
  }

  @Override
  public void injectMembers(VipActivity instance) {
    // The values handled by the base activity's injector are filled first, then wxEnvChecker
    // below.
    XbqBaseVipActivity_MembersInjector.injectCommonApi(instance, commonApiProvider.get());
    XbqBaseVipActivity_MembersInjector.injectXbqPayUtils(instance, xbqPayUtilsProvider.get());
    injectWxEnvChecker(instance, wxEnvCheckerProvider.get());
  }

  public static void injectWxEnvChecker(VipActivity instance, WxEnvChecker wxEnvChecker) {
    instance.wxEnvChecker = wxEnvChecker;
  }
}
