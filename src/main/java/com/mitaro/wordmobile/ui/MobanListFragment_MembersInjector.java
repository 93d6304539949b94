/*
 * Dagger members injector that sets the mobanSrv field of a MobanListFragment. injectMembers takes
 * one MobanSrv from the provider per call and passes it to the static injectMobanSrv. That method
 * writes the field directly, so mobanSrv cannot be private.
 */
package com.mitaro.wordmobile.ui;

import com.mitaro.wordmobile.srv.MobanSrv;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MobanListFragment_MembersInjector implements MembersInjector<MobanListFragment> {
  private final Provider<MobanSrv> mobanSrvProvider;

  public MobanListFragment_MembersInjector(Provider<MobanSrv> mobanSrvProvider) {
    this.mobanSrvProvider = mobanSrvProvider;
  }

  public static MembersInjector<MobanListFragment> create(Provider<MobanSrv> mobanSrvProvider) {
    return new MobanListFragment_MembersInjector(mobanSrvProvider);
  }

  @Override
  public void injectMembers(MobanListFragment instance) {
    injectMobanSrv(instance, mobanSrvProvider.get());
  }

  public static void injectMobanSrv(MobanListFragment instance, MobanSrv mobanSrv) {
    instance.mobanSrv = mobanSrv;
  }
}
