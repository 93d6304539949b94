package com.solneto.xbqsdk.core.ui.account;

/**
 * Component entry point for injecting a XbqLoginActivity instance.
 */
public interface XbqLoginActivity_GeneratedInjector {
  /**
   * Fills the injected fields of the given XbqLoginActivity instance.
   */
  void injectXbqLoginActivity(XbqLoginActivity xbqLoginActivity);
}
