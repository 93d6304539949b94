package com.mitaro.wordmobile.ui.filechooser.mediastore

/**
 * File types the chooser can list, each with its file extensions (without the dot).
 */
enum class FileTypeEnum(val fileExtensions: List<String>) {
    /**
     * Only .xlsx files are listed; add a constant to list more types.
     */
    XLSX(listOf("xlsx"))
}
