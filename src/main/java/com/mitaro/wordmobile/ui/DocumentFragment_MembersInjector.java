/*
 * Dagger members injector that puts an AppDatabase into the db field of a DocumentFragment.
 * injectMembers fetches one from the provider per call and hands it to the static injectDb. That
 * method does a plain field write, so db must be non-private.
 */
package com.mitaro.wordmobile.ui;

import com.mitaro.wordmobile.db.AppDatabase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DocumentFragment_MembersInjector implements MembersInjector<DocumentFragment> {
  private final Provider<AppDatabase> dbProvider;

  public DocumentFragment_MembersInjector(Provider<AppDatabase> dbProvider) {
    this.dbProvider = dbProvider;
  }

  public static MembersInjector<DocumentFragment> create(Provider<AppDatabase> dbProvider) {
    return new DocumentFragment_MembersInjector(dbProvider);
  }

  @Override
  public void injectMembers(DocumentFragment instance) {
    injectDb(instance, dbProvider.get());
  }

  public static void injectDb(DocumentFragment instance, AppDatabase db) {
    instance.db = db;
  }
}
