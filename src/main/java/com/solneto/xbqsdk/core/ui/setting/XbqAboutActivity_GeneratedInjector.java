package com.solneto.xbqsdk.core.ui.setting;

/**
 * Component entry point for injecting a XbqAboutActivity instance.
 */
public interface XbqAboutActivity_GeneratedInjector {
  /**
   * Fills the injected fields of the given XbqAboutActivity instance.
   */
  void injectXbqAboutActivity(XbqAboutActivity xbqAboutActivity);
}
