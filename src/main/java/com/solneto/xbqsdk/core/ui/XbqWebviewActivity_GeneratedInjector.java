package com.solneto.xbqsdk.core.ui;

/**
 * Component entry point for injecting a XbqWebviewActivity instance.
 */
public interface XbqWebviewActivity_GeneratedInjector {
  /**
   * Fills the injected fields of the given XbqWebviewActivity instance.
   */
  void injectXbqWebviewActivity(XbqWebviewActivity xbqWebviewActivity);
}
