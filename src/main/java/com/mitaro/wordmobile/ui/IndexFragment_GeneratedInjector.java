package com.mitaro.wordmobile.ui;

/**
 * Component entry point for injecting a IndexFragment instance.
 */
public interface IndexFragment_GeneratedInjector {
  /**
   * Fills the injected fields of an IndexFragment from the component.
   */
  void injectIndexFragment(IndexFragment indexFragment);
}
