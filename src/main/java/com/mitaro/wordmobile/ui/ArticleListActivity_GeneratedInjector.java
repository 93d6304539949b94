package com.mitaro.wordmobile.ui;

/**
 * Component entry point for injecting a ArticleListActivity instance.
 */
public interface ArticleListActivity_GeneratedInjector {
  /**
   * Called once from Hilt_ArticleListActivity.inject() on the application's component.
   */
  void injectArticleListActivity(ArticleListActivity articleListActivity);
}
