/*
 * Dagger members injector that sets the mobanSrv field of a MobanFragment. injectMembers takes one
 * MobanSrv from the provider per call and passes it to the static injectMobanSrv. That method
 * writes the field directly and may also be called on its own.
 */
package com.mitaro.wordmobile.ui;

import com.mitaro.wordmobile.srv.MobanSrv;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MobanFragment_MembersInjector implements MembersInjector<MobanFragment> {
  private final Provider<MobanSrv> mobanSrvProvider;

  public MobanFragment_MembersInjector(Provider<MobanSrv> mobanSrvProvider) {
    this.mobanSrvProvider = mobanSrvProvider;
  }

  public static MembersInjector<MobanFragment> create(Provider<MobanSrv> mobanSrvProvider) {
    return new MobanFragment_MembersInjector(mobanSrvProvider);
  }

  @Override
  public void injectMembers(MobanFragment instance) {
    injectMobanSrv(instance, mobanSrvProvider.get());
  }

  public static void injectMobanSrv(MobanFragment instance, MobanSrv mobanSrv) {
    instance.mobanSrv = mobanSrv;
  }
}
