/*
 * Declares the single method through which an ArticleActivity receives its injected members.
 */
package com.mitaro.wordmobile.ui;

public interface ArticleActivity_GeneratedInjector {
  void injectArticleActivity(ArticleActivity articleActivity);
}
