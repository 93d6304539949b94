package com.mitaro.wordmobile.ui;

/**
 * Component entry point for injecting a PlayCourseActivity instance.
 */
public interface PlayCourseActivity_GeneratedInjector {
  /**
   * Fills the injected fields of a PlayCourseActivity from the component.
   */
  void injectPlayCourseActivity(PlayCourseActivity playCourseActivity);
}
