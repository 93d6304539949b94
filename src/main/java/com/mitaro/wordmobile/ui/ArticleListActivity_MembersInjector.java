/*
 * Dagger members injector that sets the officeEditorApi field of an ArticleListActivity.
 * injectMembers asks the provider for a value on each call and passes it to the static
 * injectOfficeEditorApi. That static method can also be called on its own when a value is already
 * at hand.
 */
package com.mitaro.wordmobile.ui;

import com.solneto.xbqsdk.net.officeeditor.OfficeEditorApi;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ArticleListActivity_MembersInjector implements MembersInjector<ArticleListActivity> {
  private final Provider<OfficeEditorApi> officeEditorApiProvider;

  public ArticleListActivity_MembersInjector(Provider<OfficeEditorApi> officeEditorApiProvider) {
    this.officeEditorApiProvider = officeEditorApiProvider;
  }

  public static MembersInjector<ArticleListActivity> create(
      Provider<OfficeEditorApi> officeEditorApiProvider) {
    return new ArticleListActivity_MembersInjector(officeEditorApiProvider);
  }

  @Override
  public void injectMembers(ArticleListActivity instance) {
    injectOfficeEditorApi(instance, officeEditorApiProvider.get());
  }

  public static void injectOfficeEditorApi(ArticleListActivity instance,
      OfficeEditorApi officeEditorApi) {
    // This is a plain field write, so officeEditorApi cannot be private.
    instance.officeEditorApi = officeEditorApi;
  }
}
