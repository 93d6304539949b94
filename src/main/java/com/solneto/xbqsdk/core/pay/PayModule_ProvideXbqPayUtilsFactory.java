/*
 * Dagger factory for the XbqPayUtils binding declared on PayModule. get() reads a Context and a
 * CommonApi from their providers and passes them to the module's provideXbqPayUtils method. The
 * Singleton scope metadata tells the component to keep one instance; this factory calls the module
 * every time get runs, so the caching happens in the component.
 */
package com.solneto.xbqsdk.core.pay;

import android.content.Context;

import com.solneto.xbqsdk.net.common.CommonApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PayModule_ProvideXbqPayUtilsFactory implements Factory<XbqPayUtils> {
  // Kept because provideXbqPayUtils is an instance method of the module, not a static one.
  private final PayModule module;

  private final Provider<Context> contextProvider;

  private final Provider<CommonApi> commonApiProvider;

  public PayModule_ProvideXbqPayUtilsFactory(PayModule module, Provider<Context> contextProvider,
      Provider<CommonApi> commonApiProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.commonApiProvider = commonApiProvider;
  }

  @Override
  public XbqPayUtils get() {
    return provideXbqPayUtils(module, contextProvider.get(), commonApiProvider.get());
  }

  public static PayModule_ProvideXbqPayUtilsFactory create(PayModule module,
      Provider<Context> contextProvider, Provider<CommonApi> commonApiProvider) {
    return new PayModule_ProvideXbqPayUtilsFactory(module, contextProvider, commonApiProvider);
  }

  public static XbqPayUtils provideXbqPayUtils(PayModule instance, Context context,
      CommonApi commonApi) {
    // checkNotNullFromProvides throws a NullPointerException when the module method returns null,
    // so a null result never reaches the code being injected.
    return Preconditions.checkNotNullFromProvides(instance.provideXbqPayUtils(context, commonApi));
  }
}
