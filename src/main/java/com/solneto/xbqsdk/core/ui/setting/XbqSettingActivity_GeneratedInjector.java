package com.solneto.xbqsdk.core.ui.setting;

/**
 * Component entry point for injecting a XbqSettingActivity instance.
 */
public interface XbqSettingActivity_GeneratedInjector {
  /**
   * Fills the injected fields of the given XbqSettingActivity instance.
   */
  void injectXbqSettingActivity(XbqSettingActivity xbqSettingActivity);
}
