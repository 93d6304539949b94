/*
 * Dagger members injector that fills two fields of a PlayCourseActivity, officeEditorApi and
 * videoSrv. injectMembers queries each provider once per call and assigns officeEditorApi before
 * videoSrv through the matching static methods. Those static setters write the fields directly, so
 * both fields must be non-private. They can also be used alone when a value is already at hand.
 */
package com.mitaro.wordmobile.ui;

import com.mitaro.wordmobile.srv.VideoSrv;
import com.solneto.xbqsdk.net.officeeditor.OfficeEditorApi;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PlayCourseActivity_MembersInjector implements MembersInjector<PlayCourseActivity> {
  private final Provider<OfficeEditorApi> officeEditorApiProvider;

  private final Provider<VideoSrv> videoSrvProvider;

  public PlayCourseActivity_MembersInjector(Provider<OfficeEditorApi> officeEditorApiProvider,
      Provider<VideoSrv> videoSrvProvider) {
    this.officeEditorApiProvider = officeEditorApiProvider;
    this.videoSrvProvider = videoSrvProvider;
  }

  public static MembersInjector<PlayCourseActivity> create(
      Provider<OfficeEditorApi> officeEditorApiProvider, Provider<VideoSrv> videoSrvProvider) {
    return new PlayCourseActivity_MembersInjector(officeEditorApiProvider, videoSrvProvider);
  }

  @Override
  public void injectMembers(PlayCourseActivity instance) {
    injectOfficeEditorApi(instance, officeEditorApiProvider.get());
    injectVideoSrv(instance, videoSrvProvider.get());
  }

  public static void injectOfficeEditorApi(PlayCourseActivity instance,
      OfficeEditorApi officeEditorApi) {
    instance.officeEditorApi = officeEditorApi;
  }

  public static void injectVideoSrv(PlayCourseActivity instance, VideoSrv videoSrv) {
    instance.videoSrv = videoSrv;
  }
}
