/*
 * Dagger members injector that sets the officeEditorApi field of a CourseFragment. injectMembers
 * asks the provider for a value on each call and passes it to the static injectOfficeEditorApi.
 * That static method can also be called on its own with a value already at hand.
 */
package com.mitaro.wordmobile.ui;

import com.solneto.xbqsdk.net.officeeditor.OfficeEditorApi;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CourseFragment_MembersInjector implements MembersInjector<CourseFragment> {
  private final Provider<OfficeEditorApi> officeEditorApiProvider;

  public CourseFragment_MembersInjector(Provider<OfficeEditorApi> officeEditorApiProvider) {
    this.officeEditorApiProvider = officeEditorApiProvider;
  }

  public static MembersInjector<CourseFragment> create(
      Provider<OfficeEditorApi> officeEditorApiProvider) {
    return new CourseFragment_MembersInjector(officeEditorApiProvider);
  }

  @Override
  public void injectMembers(CourseFragment instance) {
    injectOfficeEditorApi(instance, officeEditorApiProvider.get());
  }

  public static void injectOfficeEditorApi(CourseFragment instance,
      OfficeEditorApi officeEditorApi) {
    // This is a direct assignment, so the field must stay non-private.
    instance.officeEditorApi = officeEditorApi;
  }
}
