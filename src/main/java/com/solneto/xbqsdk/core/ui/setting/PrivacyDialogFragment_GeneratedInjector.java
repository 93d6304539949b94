package com.solneto.xbqsdk.core.ui.setting;

/**
 * Component entry point for injecting a PrivacyDialogFragment instance.
 */
public interface PrivacyDialogFragment_GeneratedInjector {
  /**
   * Fills the injected fields of the given PrivacyDialogFragment instance.
   */
  void injectPrivacyDialogFragment(PrivacyDialogFragment privacyDialogFragment);
}
