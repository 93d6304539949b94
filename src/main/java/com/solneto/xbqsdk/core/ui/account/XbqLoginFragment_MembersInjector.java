/*
 * Gives an XbqLoginFragment its userRepository and wxEnvChecker, each taken from its own Provider.
 * injectMembers fetches both values and hands them to two static setters that each write one
 * field. The setters can also be called one at a time with values the caller already has.
 */
package com.solneto.xbqsdk.core.ui.account;

import com.solneto.xbqsdk.core.pay.WxEnvChecker;
import com.solneto.xbqsdk.net.UserRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class XbqLoginFragment_MembersInjector implements MembersInjector<XbqLoginFragment> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<WxEnvChecker> wxEnvCheckerProvider;

  public XbqLoginFragment_MembersInjector(Provider<UserRepository> userRepositoryProvider,
      Provider<WxEnvChecker> wxEnvCheckerProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.wxEnvCheckerProvider = wxEnvCheckerProvider;
  }

  public static MembersInjector<XbqLoginFragment> create(Provider<UserRepository> userRepositoryProvider,
      Provider<WxEnvChecker> wxEnvCheckerProvider) {
    return new XbqLoginFragment_MembersInjector(userRepositoryProvider, wxEnvCheckerProvider);
  }

  @Override
  public void injectMembers(XbqLoginFragment instance) {
    // The repository is fetched and written first; if its Provider throws, neither field changes.
    injectUserRepository(instance, userRepositoryProvider.get());
    // If this Provider throws, userRepository keeps the value just written above while
    // wxEnvChecker keeps its old one.
    injectWxEnvChecker(instance, wxEnvCheckerProvider.get());
  }

  public static void injectUserRepository(XbqLoginFragment instance,
      UserRepository userRepository) {
    instance.userRepository = userRepository;
  }

  public static void injectWxEnvChecker(XbqLoginFragment instance, WxEnvChecker wxEnvChecker) {
    instance.wxEnvChecker = wxEnvChecker;
  }
}
