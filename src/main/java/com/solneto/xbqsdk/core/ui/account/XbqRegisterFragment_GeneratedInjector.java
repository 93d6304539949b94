package com.solneto.xbqsdk.core.ui.account;

/**
 * Component entry point for injecting a XbqRegisterFragment instance.
 */
public interface XbqRegisterFragment_GeneratedInjector {
  /**
   * Fills the injected fields of the given XbqRegisterFragment instance.
   */
  void injectXbqRegisterFragment(XbqRegisterFragment xbqRegisterFragment);
}
