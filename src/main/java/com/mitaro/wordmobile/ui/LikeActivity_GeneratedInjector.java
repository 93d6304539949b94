package com.mitaro.wordmobile.ui;

/**
 * Component entry point for injecting a LikeActivity instance.
 */
public interface LikeActivity_GeneratedInjector {
  /**
   * Fills the injected fields of a LikeActivity from the component.
   */
  void injectLikeActivity(LikeActivity likeActivity);
}
