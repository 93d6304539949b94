package com.mitaro.wordmobile.ui;

/**
 * Component entry point for injecting a ShortcutActivity instance.
 */
public interface ShortcutActivity_GeneratedInjector {
  /**
   * Fills the injected fields of a ShortcutActivity from the component.
   */
  void injectShortcutActivity(ShortcutActivity shortcutActivity);
}
