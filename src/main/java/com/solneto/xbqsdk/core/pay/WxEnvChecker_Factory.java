/*
 * Creates a new WxEnvChecker on every get, using the Context the provider returns. newInstance
 * lets code that already holds a Context skip the provider.
 */
package com.solneto.xbqsdk.core.pay;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WxEnvChecker_Factory implements Factory<WxEnvChecker> {
  private final Provider<Context> contextProvider;

  public WxEnvChecker_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public WxEnvChecker get() {
    // Nothing is cached here; each get yields a separate instance unless a scope wraps this
    // factory.
    return newInstance(contextProvider.get());
  }

  public static WxEnvChecker_Factory create(Provider<Context> contextProvider) {
    return new WxEnvChecker_Factory(contextProvider);
  }

  public static WxEnvChecker newInstance(Context context) {
    return new WxEnvChecker(context);
  }
}
