/*
 * Dagger factory that builds a new OrderStatusFetcher on each get() call from a CommonApi and a
 * Kotlin no-argument callback, both read from their providers at call time. The extra suppressed
 * warnings cover Kotlin types used from Java. create wraps the two providers, and newInstance
 * calls the constructor directly with ready values.
 */
package com.solneto.xbqsdk.core.pay;

import com.solneto.xbqsdk.net.common.CommonApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class OrderStatusFetcher_Factory implements Factory<OrderStatusFetcher> {
  private final Provider<CommonApi> commonApiProvider;

  // Function0<Unit> is how a Kotlin () -> Unit lambda appears in Java; the fetcher receives it as
  // a constructor argument.
  private final Provider<Function0<Unit>> onSuccessProvider;

  public OrderStatusFetcher_Factory(Provider<CommonApi> commonApiProvider,
      Provider<Function0<Unit>> onSuccessProvider) {
    this.commonApiProvider = commonApiProvider;
    this.onSuccessProvider = onSuccessProvider;
  }

  @Override
  public OrderStatusFetcher get() {
    // Arguments are passed in the same order as the OrderStatusFetcher constructor expects,
    // CommonApi first and the callback second.
    return newInstance(commonApiProvider.get(), onSuccessProvider.get());
  }

  public static OrderStatusFetcher_Factory create(Provider<CommonApi> commonApiProvider,
      Provider<Function0<Unit>> onSuccessProvider) {
    return new OrderStatusFetcher_Factory(commonApiProvider, onSuccessProvider);
  }

  public static OrderStatusFetcher newInstance(CommonApi commonApi,
      Function0<Unit> onSuccess) {
    return new OrderStatusFetcher(commonApi, onSuccess);
  }
}
