/*
 * Dagger members injector that fills the wxEnvChecker field of an XbqPayButtonFragment from its
 * provider. injectMembers has to run before the fragment reads that field. The static
 * injectWxEnvChecker writes the field directly, which requires the field to be non-private and
 * visible from this package.
 */
package com.solneto.xbqsdk.core.pay;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class XbqPayButtonFragment_MembersInjector implements MembersInjector<XbqPayButtonFragment> {
  private final Provider<WxEnvChecker> wxEnvCheckerProvider;

  public XbqPayButtonFragment_MembersInjector(Provider<WxEnvChecker> wxEnvCheckerProvider) {
    this.wxEnvCheckerProvider = wxEnvCheckerProvider;
  }

  public static MembersInjector<XbqPayButtonFragment> create(
      Provider<WxEnvChecker> wxEnvCheckerProvider) {
    return new XbqPayButtonFragment_MembersInjector(wxEnvCheckerProvider);
  }

  @Override
  public void injectMembers(XbqPayButtonFragment instance) {
    // A new value is requested from the provider on every injection, so each fragment instance is
    // filled separately.
    injectWxEnvChecker(instance, wxEnvCheckerProvider.get());
  }

  // The annotation records the fully qualified name of the injected field for Dagger's own use.
  @InjectedFieldSignature("com.solneto.xbqsdk.core.pay.XbqPayButtonFragment.wxEnvChecker")
  public static void injectWxEnvChecker(XbqPayButtonFragment instance,
      WxEnvChecker wxEnvChecker) {
    instance.wxEnvChecker = wxEnvChecker;
  }
}
