package com.solneto.xbqsdk.core.ui;

/**
 * Component entry point for injecting a XbqFeedbackActivity instance.
 */
public interface XbqFeedbackActivity_GeneratedInjector {
  /**
   * Fills the injected fields of an XbqFeedbackActivity from the component.
   */
  void injectXbqFeedbackActivity(XbqFeedbackActivity xbqFeedbackActivity);
}
