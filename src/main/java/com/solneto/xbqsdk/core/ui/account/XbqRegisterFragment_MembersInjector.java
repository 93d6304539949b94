/*
 * Fills XbqRegisterFragment's injected userRepository. injectMembers asks the provider for a value
 * on each call and hands it to the static setter, which can also be called directly with an
 * instance already in hand.
 */
package com.solneto.xbqsdk.core.ui.account;

import com.solneto.xbqsdk.net.UserRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the userRepository field of a XbqRegisterFragment from a provider.
 */
public final class XbqRegisterFragment_MembersInjector implements MembersInjector<XbqRegisterFragment> {
  private final Provider<UserRepository> userRepositoryProvider;

  public XbqRegisterFragment_MembersInjector(Provider<UserRepository> userRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
  }

  public static MembersInjector<XbqRegisterFragment> create(Provider<UserRepository> userRepositoryProvider) {
    return new XbqRegisterFragment_MembersInjector(userRepositoryProvider);
  }

  @Override
  public void injectMembers(XbqRegisterFragment instance) {
    injectUserRepository(instance, userRepositoryProvider.get());
  }

  public static void injectUserRepository(XbqRegisterFragment instance, UserRepository userRepository) {
    // A direct field write works because an @Inject lateinit property exposes its backing field.
    instance.userRepository = userRepository;
  }
}
