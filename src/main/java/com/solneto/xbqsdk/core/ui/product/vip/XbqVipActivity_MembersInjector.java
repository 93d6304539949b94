/*
 * Fills the three fields an XbqVipActivity needs. commonApi and xbqPayUtils belong to
 * XbqBaseVipActivity and are written through that class's static setters, while
 * choosePayTypeDialog is written by this class's own setter. Each value comes from a stored
 * Provider, read once per injectMembers call.
 */
package com.solneto.xbqsdk.core.ui.product.vip;

import com.solneto.xbqsdk.core.pay.ChoosePayTypeDialog;
import com.solneto.xbqsdk.core.pay.XbqPayUtils;
import com.solneto.xbqsdk.net.common.CommonApi;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class XbqVipActivity_MembersInjector implements MembersInjector<XbqVipActivity> {
  private final Provider<CommonApi> commonApiProvider;

  private final Provider<XbqPayUtils> xbqPayUtilsProvider;

  private final Provider<ChoosePayTypeDialog> choosePayTypeDialogProvider;

  public XbqVipActivity_MembersInjector(Provider<CommonApi> commonApiProvider,
      Provider<XbqPayUtils> xbqPayUtilsProvider,
      Provider<ChoosePayTypeDialog> choosePayTypeDialogProvider) {
    this.commonApiProvider = commonApiProvider;
    this.xbqPayUtilsProvider = xbqPayUtilsProvider;
    this.choosePayTypeDialogProvider = choosePayTypeDialogProvider;
  }

  public static MembersInjector<XbqVipActivity> create(Provider<CommonApi> commonApiProvider,
      Provider<XbqPayUtils> xbqPayUtilsProvider,
      Provider<ChoosePayTypeDialog> choosePayTypeDialogProvider) {
    return new XbqVipActivity_MembersInjector(commonApiProvider, xbqPayUtilsProvider, choosePayTypeDialogProvider);
  }

  @Override
  public void injectMembers(XbqVipActivity instance) {
    // Uses the base class setters for the inherited fields, so both injectors write them in one
    // place; order is commonApi, then xbqPayUtils, then the dialog.
    XbqBaseVipActivity_MembersInjector.injectCommonApi(instance, commonApiProvider.get());
    XbqBaseVipActivity_MembersInjector.injectXbqPayUtils(instance, xbqPayUtilsProvider.get());
    injectChoosePayTypeDialog(instance, choosePayTypeDialogProvider.get());
  }

  /**
   * Only the field declared on XbqVipActivity gets a setter here.
   */
  public static void injectChoosePayTypeDialog(XbqVipActivity instance,
      ChoosePayTypeDialog choosePayTypeDialog) {
    instance.choosePayTypeDialog = choosePayTypeDialog;
  }
}
