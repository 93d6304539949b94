package com.solneto.xbqsdk.core.ui.account;

/**
 * Component entry point for injecting a XbqLoginFragment instance.
 */
public interface XbqLoginFragment_GeneratedInjector {
  /**
   * Fills the injected fields of the given XbqLoginFragment instance.
   */
  void injectXbqLoginFragment(XbqLoginFragment xbqLoginFragment);
}
