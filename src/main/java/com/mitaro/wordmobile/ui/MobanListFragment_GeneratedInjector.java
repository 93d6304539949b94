package com.mitaro.wordmobile.ui;

/**
 * Component entry point for injecting a MobanListFragment instance.
 */
public interface MobanListFragment_GeneratedInjector {
  /**
   * Fills the injected fields of a MobanListFragment from the component.
   */
  void injectMobanListFragment(MobanListFragment mobanListFragment);
}
