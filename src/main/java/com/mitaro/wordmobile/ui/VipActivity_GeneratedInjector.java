package com.mitaro.wordmobile.ui;

/**
 * Component entry point for injecting a VipActivity instance.
 */
public interface VipActivity_GeneratedInjector {
  /**
   * Fills the injected fields of a VipActivity from the component.
   */
  void injectVipActivity(VipActivity vipActivity);
}
