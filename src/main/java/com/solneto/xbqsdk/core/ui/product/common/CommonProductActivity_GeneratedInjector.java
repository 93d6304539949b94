package com.solneto.xbqsdk.core.ui.product.common;

/**
 * Component entry point for injecting a CommonProductActivity instance.
 */
public interface CommonProductActivity_GeneratedInjector {
  /**
   * Fills the injected fields of the given CommonProductActivity instance.
   */
  void injectCommonProductActivity(CommonProductActivity commonProductActivity);
}
