package com.mitaro.wordmobile.ui;

/**
 * Component entry point for injecting a LikeFragment instance.
 */
public interface LikeFragment_GeneratedInjector {
  /**
   * Fills the injected fields of a LikeFragment from the component.
   */
  void injectLikeFragment(LikeFragment likeFragment);
}
