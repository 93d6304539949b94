package com.mitaro.wordmobile.ui.filechooser.mediastore

/**
 * One audio row read by scanMusic.
 */
class MusicContentInfo {
    /**
     * Nullable text stays null and numbers stay 0 until set.
     */
    var title: String? = null
    var singer: String? = null
    var album: String? = null
    var size = 0L
    var duration = 0L
    var url: String? = null
}
