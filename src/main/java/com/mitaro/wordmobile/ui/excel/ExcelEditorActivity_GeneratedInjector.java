package com.mitaro.wordmobile.ui.excel;

/**
 * Component entry point for injecting a ExcelEditorActivity instance.
 */
public interface ExcelEditorActivity_GeneratedInjector {
  /**
   * Fills the injected fields of an ExcelEditorActivity from the component.
   */
  void injectExcelEditorActivity(ExcelEditorActivity excelEditorActivity);
}
