package com.solneto.xbqsdk.core.ui.product.vip;

/**
 * Component entry point for injecting a XbqVipActivity instance.
 */
public interface XbqVipActivity_GeneratedInjector {
  /**
   * Fills the injected fields of the given XbqVipActivity instance.
   */
  void injectXbqVipActivity(XbqVipActivity xbqVipActivity);
}
