/*
 * Sets the userRepository field of an XbqMineFragment from a stored Provider. There is also a
 * static setter for when the value is already at hand.
 */
package com.solneto.xbqsdk.core.ui.mine;

import com.solneto.xbqsdk.net.UserRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class XbqMineFragment_MembersInjector implements MembersInjector<XbqMineFragment> {
  private final Provider<UserRepository> userRepositoryProvider;

  public XbqMineFragment_MembersInjector(Provider<UserRepository> userRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
  }

  public static MembersInjector<XbqMineFragment> create(
      Provider<UserRepository> userRepositoryProvider) {
    return new XbqMineFragment_MembersInjector(userRepositoryProvider);
  }

  @Override
  public void injectMembers(XbqMineFragment instance) {
    // Any earlier value of the field is overwritten each time this runs.
    injectUserRepository(instance, userRepositoryProvider.get());
  }

  public static void injectUserRepository(XbqMineFragment instance,
      UserRepository userRepository) {
    instance.userRepository = userRepository;
  }
}
