package com.solneto.xbqsdk.core.ui.setting;

/**
 * Component entry point for injecting a OtherSettingActivity instance.
 */
public interface OtherSettingActivity_GeneratedInjector {
  /**
   * Fills the injected fields of the given OtherSettingActivity instance.
   */
  void injectOtherSettingActivity(OtherSettingActivity otherSettingActivity);
}
