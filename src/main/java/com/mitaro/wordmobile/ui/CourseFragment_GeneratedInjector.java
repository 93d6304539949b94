package com.mitaro.wordmobile.ui;

/**
 * Component entry point for injecting a CourseFragment instance.
 */
public interface CourseFragment_GeneratedInjector {
  /**
   * Called once from Hilt_CourseFragment.inject() on the application's component.
   */
  void injectCourseFragment(CourseFragment courseFragment);
}
