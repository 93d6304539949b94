package com.mitaro.wordmobile;

/**
 * Component entry point for injecting a WelcomeActivity instance.
 */
public interface WelcomeActivity_GeneratedInjector {
  /**
   * Implemented by the singleton component. Hilt_WelcomeActivity casts its component to this type
   * to inject itself.
   */
  void injectWelcomeActivity(WelcomeActivity welcomeActivity);
}
