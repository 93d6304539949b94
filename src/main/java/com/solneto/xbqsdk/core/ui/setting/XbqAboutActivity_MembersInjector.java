/*
 * Injects XbqAboutActivity's commonApi. injectMembers asks the provider for a CommonApi on each
 * call and hands it to the static setter, which can also be called directly with an instance
 * already in hand.
 */
package com.solneto.xbqsdk.core.ui.setting;

import com.solneto.xbqsdk.net.common.CommonApi;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the commonApi field of a XbqAboutActivity from a provider.
 */
public final class XbqAboutActivity_MembersInjector implements MembersInjector<XbqAboutActivity> {
  private final Provider<CommonApi> commonApiProvider;

  public XbqAboutActivity_MembersInjector(Provider<CommonApi> commonApiProvider) {
    this.commonApiProvider = commonApiProvider;
  }

  public static MembersInjector<XbqAboutActivity> create(Provider<CommonApi> commonApiProvider) {
    return new XbqAboutActivity_MembersInjector(commonApiProvider);
  }

  @Override
  public void injectMembers(XbqAboutActivity instance) {
    injectCommonApi(instance, commonApiProvider.get());
  }

  public static void injectCommonApi(XbqAboutActivity instance, CommonApi commonApi) {
    // A plain field write, with no check on either argument.
    instance.commonApi = commonApi;
  }
}
