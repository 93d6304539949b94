package com.solneto.xbqsdk.core.pay;

/**
 * Component entry point for injecting a XbqPayButtonFragment instance.
 */
public interface XbqPayButtonFragment_GeneratedInjector {
  /**
   * Fills the injected fields of an XbqPayButtonFragment from the component.
   */
  void injectXbqPayButtonFragment(XbqPayButtonFragment xbqPayButtonFragment);
}
