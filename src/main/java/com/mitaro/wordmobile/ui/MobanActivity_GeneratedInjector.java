package com.mitaro.wordmobile.ui;

/**
 * Component entry point for injecting a MobanActivity instance.
 */
public interface MobanActivity_GeneratedInjector {
  /**
   * Fills the injected fields of a MobanActivity from the component.
   */
  void injectMobanActivity(MobanActivity mobanActivity);
}
