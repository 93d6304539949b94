package com.solneto.xbqsdk.core.ui.mine;

/**
 * Component entry point for injecting a XbqMineFragment instance.
 */
public interface XbqMineFragment_GeneratedInjector {
  /**
   * Fills the injected fields of the given XbqMineFragment instance.
   */
  void injectXbqMineFragment(XbqMineFragment xbqMineFragment);
}
