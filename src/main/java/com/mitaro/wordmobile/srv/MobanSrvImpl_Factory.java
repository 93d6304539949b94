/*
 * Dagger factory for MobanSrvImpl: get() and newInstance() both call the no-argument constructor,
 * so each call yields a fresh instance.
 */
package com.mitaro.wordmobile.srv;

import dagger.internal.Factory;

public final class MobanSrvImpl_Factory implements Factory<MobanSrvImpl> {
  @Override
  public MobanSrvImpl get() {
    return newInstance();
  }

  public static MobanSrvImpl_Factory create() {
    return new MobanSrvImpl_Factory();
  }

  public static MobanSrvImpl newInstance() {
    return new MobanSrvImpl();
  }
}
