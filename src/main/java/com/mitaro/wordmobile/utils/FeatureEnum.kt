package com.mitaro.wordmobile.utils

/**
 * Paid features of this app; name is the feature key sent to the server, desc is shown to users.
 */
enum class FeatureEnum(val desc: String) {
    /**
     * Renaming this constant changes the feature key sent to the server.
     */
    EXCEL_EDITOR("Excel编辑")
}
