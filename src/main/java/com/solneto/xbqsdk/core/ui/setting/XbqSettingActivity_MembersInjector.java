/*
 * Fills the two injected fields of an XbqSettingActivity, commonApi and userRepository, from
 * providers given at construction. injectMembers takes one value from each provider on every call
 * and writes it through the static setters. Those setters can also be called alone to set a single
 * field. Nothing is cached here, so each injection asks the providers again.
 */
package com.solneto.xbqsdk.core.ui.setting;

import com.solneto.xbqsdk.net.UserRepository;
import com.solneto.xbqsdk.net.common.CommonApi;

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
public final class XbqSettingActivity_MembersInjector implements MembersInjector<XbqSettingActivity> {
  // Kept for the life of the injector; get() is called once per injectMembers call.
  private final Provider<CommonApi> commonApiProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public XbqSettingActivity_MembersInjector(Provider<CommonApi> commonApiProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.commonApiProvider = commonApiProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  public static MembersInjector<XbqSettingActivity> create(Provider<CommonApi> commonApiProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new XbqSettingActivity_MembersInjector(commonApiProvider, userRepositoryProvider);
  }

  @Override
  public void injectMembers(XbqSettingActivity instance) {
    // CommonApi is set before UserRepository. Both setters write the activity's fields directly,
    // so those fields cannot be private.
    injectCommonApi(instance, commonApiProvider.get());
    injectUserRepository(instance, userRepositoryProvider.get());
  }

  @InjectedFieldSignature("com.solneto.xbqsdk.core.ui.setting.XbqSettingActivity.commonApi")
  public static void injectCommonApi(XbqSettingActivity instance, CommonApi commonApi) {
    instance.commonApi = commonApi;
  }

  @InjectedFieldSignature("com.solneto.xbqsdk.core.ui.setting.XbqSettingActivity.userRepository")
  public static void injectUserRepository(XbqSettingActivity instance,
      UserRepository userRepository) {
    instance.userRepository = userRepository;
  }
}
