package com.mitaro.wordmobile.ui;

/**
 * Component entry point for injecting a MainActivity instance.
 */
public interface MainActivity_GeneratedInjector {
  /**
   * Fills the injected fields of a MainActivity from the component.
   */
  void injectMainActivity(MainActivity mainActivity);
}
