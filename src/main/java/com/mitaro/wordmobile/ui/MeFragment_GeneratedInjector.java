package com.mitaro.wordmobile.ui;

/**
 * Component entry point for injecting a MeFragment instance.
 */
public interface MeFragment_GeneratedInjector {
  /**
   * Fills the injected fields of a MeFragment from the component.
   */
  void injectMeFragment(MeFragment meFragment);
}
