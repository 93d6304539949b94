/*
 * Sets the commonApi and xbqPayUtils fields of an XbqBaseVipActivity from two Providers, fetching
 * both in injectMembers and writing them through static setters. XbqVipActivity_MembersInjector
 * also calls those setters, so its subclass gets these fields filled by the same code.
 */
package com.solneto.xbqsdk.core.ui.product.vip;

import com.solneto.xbqsdk.core.pay.XbqPayUtils;
import com.solneto.xbqsdk.net.common.CommonApi;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class XbqBaseVipActivity_MembersInjector implements MembersInjector<XbqBaseVipActivity> {
  private final Provider<CommonApi> commonApiProvider;

  private final Provider<XbqPayUtils> xbqPayUtilsProvider;

  public XbqBaseVipActivity_MembersInjector(Provider<CommonApi> commonApiProvider,
      Provider<XbqPayUtils> xbqPayUtilsProvider) {
    this.commonApiProvider = commonApiProvider;
    this.xbqPayUtilsProvider = xbqPayUtilsProvider;
  }

  public static MembersInjector<XbqBaseVipActivity> create(Provider<CommonApi> commonApiProvider,
      Provider<XbqPayUtils> xbqPayUtilsProvider) {
    return new XbqBaseVipActivity_MembersInjector(commonApiProvider, xbqPayUtilsProvider);
  }

  @Override
  public void injectMembers(XbqBaseVipActivity instance) {
    injectCommonApi(instance, commonApiProvider.get());
    // Runs after commonApi is written; a throw here leaves commonApi set and xbqPayUtils
    // unchanged.
    injectXbqPayUtils(instance, xbqPayUtilsProvider.get());
  }

  /**
   * Typed on the base class, so any subtype, XbqVipActivity included, can be passed in.
   */
  public static void injectCommonApi(XbqBaseVipActivity instance, CommonApi commonApi) {
    instance.commonApi = commonApi;
  }

  public static void injectXbqPayUtils(XbqBaseVipActivity instance, XbqPayUtils xbqPayUtils) {
    instance.xbqPayUtils = xbqPayUtils;
  }
}
