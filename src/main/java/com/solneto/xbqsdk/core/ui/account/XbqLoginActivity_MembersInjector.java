/*
 * Fills the commonApi field of an XbqLoginActivity. injectMembers reads the stored Provider and
 * passes the value to the static injectCommonApi, which assigns it as given, null included.
 */
package com.solneto.xbqsdk.core.ui.account;

import com.solneto.xbqsdk.net.common.CommonApi;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class XbqLoginActivity_MembersInjector implements MembersInjector<XbqLoginActivity> {
  private final Provider<CommonApi> commonApiProvider;

  public XbqLoginActivity_MembersInjector(Provider<CommonApi> commonApiProvider) {
    this.commonApiProvider = commonApiProvider;
  }

  public static MembersInjector<XbqLoginActivity> create(Provider<CommonApi> commonApiProvider) {
    return new XbqLoginActivity_MembersInjector(commonApiProvider);
  }

  @Override
  public void injectMembers(XbqLoginActivity instance) {
    injectCommonApi(instance, commonApiProvider.get());
  }

  /**
   * Being static, this can set the field without building an injector instance.
   */
  public static void injectCommonApi(XbqLoginActivity instance, CommonApi commonApi) {
    instance.commonApi = commonApi;
  }
}
