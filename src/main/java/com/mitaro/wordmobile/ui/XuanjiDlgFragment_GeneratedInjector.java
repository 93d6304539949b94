package com.mitaro.wordmobile.ui;

/**
 * Component entry point for injecting a XuanjiDlgFragment instance.
 */
public interface XuanjiDlgFragment_GeneratedInjector {
  /**
   * Fills the injected fields of a XuanjiDlgFragment from the component.
   */
  void injectXuanjiDlgFragment(XuanjiDlgFragment xuanjiDlgFragment);
}
