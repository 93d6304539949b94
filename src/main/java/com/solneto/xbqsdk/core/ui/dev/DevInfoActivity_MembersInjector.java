/*
 * Gives a DevInfoActivity its wxEnvChecker. injectMembers takes a WxEnvChecker from the stored
 * Provider, and the static injectWxEnvChecker writes it into the activity's field.
 */
package com.solneto.xbqsdk.core.ui.dev;

import com.solneto.xbqsdk.core.pay.WxEnvChecker;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DevInfoActivity_MembersInjector implements MembersInjector<DevInfoActivity> {
  private final Provider<WxEnvChecker> wxEnvCheckerProvider;

  /**
   * Holds the Provider rather than a value, so each injectMembers call asks it again.
   */
  public DevInfoActivity_MembersInjector(Provider<WxEnvChecker> wxEnvCheckerProvider) {
    this.wxEnvCheckerProvider = wxEnvCheckerProvider;
  }

  public static MembersInjector<DevInfoActivity> create(
      Provider<WxEnvChecker> wxEnvCheckerProvider) {
    return new DevInfoActivity_MembersInjector(wxEnvCheckerProvider);
  }

  @Override
  public void injectMembers(DevInfoActivity instance) {
    injectWxEnvChecker(instance, wxEnvCheckerProvider.get());
  }

  public static void injectWxEnvChecker(DevInfoActivity instance, WxEnvChecker wxEnvChecker) {
    instance.wxEnvChecker = wxEnvChecker;
  }
}
