/*
 * Supplies a CommonProductActivity with a CommonApi, an XbqPayUtils and a ChoosePayTypeDialog,
 * each held behind its own Provider. create and the constructor take the three Providers in that
 * order. injectMembers calls get on each one in turn and passes the result to a matching static
 * setter that writes one field. Each setter can also be used on its own.
 */
package com.solneto.xbqsdk.core.ui.product.common;

import com.solneto.xbqsdk.core.pay.ChoosePayTypeDialog;
import com.solneto.xbqsdk.core.pay.XbqPayUtils;
import com.solneto.xbqsdk.net.common.CommonApi;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CommonProductActivity_MembersInjector implements MembersInjector<CommonProductActivity> {
  private final Provider<CommonApi> commonApiProvider;

  private final Provider<XbqPayUtils> xbqPayUtilsProvider;

  private final Provider<ChoosePayTypeDialog> choosePayTypeDialogProvider;

  public CommonProductActivity_MembersInjector(Provider<CommonApi> commonApiProvider,
      Provider<XbqPayUtils> xbqPayUtilsProvider,
      Provider<ChoosePayTypeDialog> choosePayTypeDialogProvider) {
    this.commonApiProvider = commonApiProvider;
    this.xbqPayUtilsProvider = xbqPayUtilsProvider;
    this.choosePayTypeDialogProvider = choosePayTypeDialogProvider;
  }

  public static MembersInjector<CommonProductActivity> create(Provider<CommonApi> commonApiProvider,
      Provider<XbqPayUtils> xbqPayUtilsProvider,
      Provider<ChoosePayTypeDialog> choosePayTypeDialogProvider) {
    return new CommonProductActivity_MembersInjector(commonApiProvider, xbqPayUtilsProvider, choosePayTypeDialogProvider);
  }

  @Override
  public void injectMembers(CommonProductActivity instance) {
    // Fields are set top to bottom; if a later get throws, the fields set above it keep their new
    // values and the rest stay as they were.
    injectCommonApi(instance, commonApiProvider.get());
    injectXbqPayUtils(instance, xbqPayUtilsProvider.get());
    // A dialog object is taken from its Provider on each injection, so a fresh activity gets
    // whatever instance the Provider returns then.
    injectChoosePayTypeDialog(instance, choosePayTypeDialogProvider.get());
  }

  public static void injectCommonApi(CommonProductActivity instance, CommonApi commonApi) {
    instance.commonApi = commonApi;
  }

  public static void injectXbqPayUtils(CommonProductActivity instance, XbqPayUtils xbqPayUtils) {
    instance.xbqPayUtils = xbqPayUtils;
  }

  public static void injectChoosePayTypeDialog(CommonProductActivity instance,
      ChoosePayTypeDialog choosePayTypeDialog) {
    instance.choosePayTypeDialog = choosePayTypeDialog;
  }
}
