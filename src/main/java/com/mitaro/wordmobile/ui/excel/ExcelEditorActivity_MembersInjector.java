/*
 * Fills ExcelEditorActivity's db field. injectMembers asks the provider for an AppDatabase on each
 * call and passes it to the static injectDb, which can also be called directly with an existing
 * database.
 */
package com.mitaro.wordmobile.ui.excel;

import com.mitaro.wordmobile.db.AppDatabase;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the db field of a ExcelEditorActivity from a provider.
 */
public final class ExcelEditorActivity_MembersInjector implements MembersInjector<ExcelEditorActivity> {
  private final Provider<AppDatabase> dbProvider;

  public ExcelEditorActivity_MembersInjector(Provider<AppDatabase> dbProvider) {
    this.dbProvider = dbProvider;
  }

  public static MembersInjector<ExcelEditorActivity> create(Provider<AppDatabase> dbProvider) {
    return new ExcelEditorActivity_MembersInjector(dbProvider);
  }

  @Override
  public void injectMembers(ExcelEditorActivity instance) {
    // Gets from the provider on every call; whether the same AppDatabase returns each time depends
    // on its binding.
    injectDb(instance, dbProvider.get());
  }

  public static void injectDb(ExcelEditorActivity instance, AppDatabase db) {
    instance.db = db;
  }
}
