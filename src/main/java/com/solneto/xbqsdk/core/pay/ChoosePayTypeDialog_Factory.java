/*
 * Dagger factory that creates a new ChoosePayTypeDialog on each get() call, passing it a
 * WxEnvChecker taken from the provider at that moment. The scope metadata is empty, so no instance
 * is cached here. create builds the factory from its provider, and newInstance is the plain
 * constructor call that get uses.
 */
package com.solneto.xbqsdk.core.pay;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ChoosePayTypeDialog_Factory implements Factory<ChoosePayTypeDialog> {
  private final Provider<WxEnvChecker> wxEnvCheckerProvider;

  public ChoosePayTypeDialog_Factory(Provider<WxEnvChecker> wxEnvCheckerProvider) {
    this.wxEnvCheckerProvider = wxEnvCheckerProvider;
  }

  @Override
  public ChoosePayTypeDialog get() {
    // The provider is asked on every call, so whether the checker is shared depends on how it is
    // bound.
    return newInstance(wxEnvCheckerProvider.get());
  }

  public static ChoosePayTypeDialog_Factory create(Provider<WxEnvChecker> wxEnvCheckerProvider) {
    return new ChoosePayTypeDialog_Factory(wxEnvCheckerProvider);
  }

  public static ChoosePayTypeDialog newInstance(WxEnvChecker wxEnvChecker) {
    return new ChoosePayTypeDialog(wxEnvChecker);
  }
}
