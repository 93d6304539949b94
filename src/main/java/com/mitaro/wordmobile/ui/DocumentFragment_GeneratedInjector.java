package com.mitaro.wordmobile.ui;

/**
 * Component entry point for injecting a DocumentFragment instance.
 */
public interface DocumentFragment_GeneratedInjector {
  /**
   * Called once from Hilt_DocumentFragment.inject() on the application's component.
   */
  void injectDocumentFragment(DocumentFragment documentFragment);
}
