/*
 * Fills LikeFragment's videoSrv field. injectMembers asks the provider for a VideoSrv on each call
 * and hands it to the static injectVideoSrv, which can also be called directly with an existing
 * instance.
 */
package com.mitaro.wordmobile.ui;

import com.mitaro.wordmobile.srv.VideoSrv;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the videoSrv field of a LikeFragment from a provider.
 */
public final class LikeFragment_MembersInjector implements MembersInjector<LikeFragment> {
  private final Provider<VideoSrv> videoSrvProvider;

  public LikeFragment_MembersInjector(Provider<VideoSrv> videoSrvProvider) {
    this.videoSrvProvider = videoSrvProvider;
  }

  public static MembersInjector<LikeFragment> create(Provider<VideoSrv> videoSrvProvider) {
    return new LikeFragment_MembersInjector(videoSrvProvider);
  }

  @Override
  public void injectMembers(LikeFragment instance) {
    // A new get per call; whether it returns a shared instance depends on the provider's binding.
    injectVideoSrv(instance, videoSrvProvider.get());
  }

  public static void injectVideoSrv(LikeFragment instance, VideoSrv videoSrv) {
    instance.videoSrv = videoSrv;
  }
}
