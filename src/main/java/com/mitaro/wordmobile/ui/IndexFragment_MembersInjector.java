/*
 * Dagger members injector that sets the officeEditorApi field of an IndexFragment. injectMembers
 * asks the provider for a value on each call and passes it to the static injectOfficeEditorApi.
 * That static method can also be called on its own with a value already at hand.
 */
package com.mitaro.wordmobile.ui;

import com.solneto.xbqsdk.net.officeeditor.OfficeEditorApi;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class IndexFragment_MembersInjector implements MembersInjector<IndexFragment> {
  private final Provider<OfficeEditorApi> officeEditorApiProvider;

  public IndexFragment_MembersInjector(Provider<OfficeEditorApi> officeEditorApiProvider) {
    this.officeEditorApiProvider = officeEditorApiProvider;
  }

  public static MembersInjector<IndexFragment> create(
      Provider<OfficeEditorApi> officeEditorApiProvider) {
    return new IndexFragment_MembersInjector(officeEditorApiProvider);
  }

  @Override
  public void injectMembers(IndexFragment instance) {
    injectOfficeEditorApi(instance, officeEditorApiProvider.get());
  }

  public static void injectOfficeEditorApi(IndexFragment instance,
      OfficeEditorApi officeEditorApi) {
    // This is a direct assignment, so the field must stay non-private.
    instance.officeEditorApi = officeEditorApi;
  }
}
