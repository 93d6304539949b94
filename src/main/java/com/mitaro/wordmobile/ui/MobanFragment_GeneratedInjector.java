package com.mitaro.wordmobile.ui;

/**
 * Component entry point for injecting a MobanFragment instance.
 */
public interface MobanFragment_GeneratedInjector {
  /**
   * Fills the injected fields of a MobanFragment from the component.
   */
  void injectMobanFragment(MobanFragment mobanFragment);
}
