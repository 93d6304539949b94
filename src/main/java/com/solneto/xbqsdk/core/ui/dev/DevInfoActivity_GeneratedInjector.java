package com.solneto.xbqsdk.core.ui.dev;

/**
 * Component entry point for injecting a DevInfoActivity instance.
 */
public interface DevInfoActivity_GeneratedInjector {
  /**
   * Fills the injected fields of the given DevInfoActivity instance.
   */
  void injectDevInfoActivity(DevInfoActivity devInfoActivity);
}
