/*
 * Dagger factory for VideoSrvImpl; get() delegates to newInstance(), which builds a new instance
 * on each call.
 */
package com.mitaro.wordmobile.srv;

import dagger.internal.Factory;

public final class VideoSrvImpl_Factory implements Factory<VideoSrvImpl> {
  @Override
  public VideoSrvImpl get() {
    return newInstance();
  }

  public static VideoSrvImpl_Factory create() {
    return new VideoSrvImpl_Factory();
  }

  public static VideoSrvImpl newInstance() {
    return new VideoSrvImpl();
  }
}
