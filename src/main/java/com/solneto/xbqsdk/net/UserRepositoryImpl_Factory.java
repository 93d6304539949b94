/*
 * Supplies UserRepositoryImpl instances through Dagger's Factory interface. The CommonApi provider
 * is held from construction, and every get call asks it for a CommonApi and passes that to
 * newInstance, which builds a new UserRepositoryImpl.
 */
package com.solneto.xbqsdk.net;

import com.solneto.xbqsdk.net.common.CommonApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserRepositoryImpl_Factory implements Factory<UserRepositoryImpl> {
  private final Provider<CommonApi> commonApiProvider;

  public UserRepositoryImpl_Factory(Provider<CommonApi> commonApiProvider) {
    this.commonApiProvider = commonApiProvider;
  }

  @Override
  public UserRepositoryImpl get() {
    return newInstance(commonApiProvider.get());
  }

  public static UserRepositoryImpl_Factory create(Provider<CommonApi> commonApiProvider) {
    return new UserRepositoryImpl_Factory(commonApiProvider);
  }

  /**
   * Can also be called directly when a CommonApi is already at hand, skipping the provider.
   */
  public static UserRepositoryImpl newInstance(CommonApi commonApi) {
    return new UserRepositoryImpl(commonApi);
  }
}
