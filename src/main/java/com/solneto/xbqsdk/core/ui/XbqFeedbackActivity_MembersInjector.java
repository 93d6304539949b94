/*
 * Sets the commonApi field of an XbqFeedbackActivity. injectMembers takes a value from the stored
 * Provider, and the static injectCommonApi writes it; callers can also use that setter alone with
 * a value they already hold.
 */
package com.solneto.xbqsdk.core.ui;

import com.solneto.xbqsdk.net.common.CommonApi;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class XbqFeedbackActivity_MembersInjector implements MembersInjector<XbqFeedbackActivity> {
  private final Provider<CommonApi> commonApiProvider;

  public XbqFeedbackActivity_MembersInjector(Provider<CommonApi> commonApiProvider) {
    this.commonApiProvider = commonApiProvider;
  }

  public static MembersInjector<XbqFeedbackActivity> create(Provider<CommonApi> commonApiProvider) {
    return new XbqFeedbackActivity_MembersInjector(commonApiProvider);
  }

  @Override
  public void injectMembers(XbqFeedbackActivity instance) {
    // get is called on every injection, so the activity receives whatever the Provider hands out
    // at that moment.
    injectCommonApi(instance, commonApiProvider.get());
  }

  public static void injectCommonApi(XbqFeedbackActivity instance, CommonApi commonApi) {
    instance.commonApi = commonApi;
  }
}
