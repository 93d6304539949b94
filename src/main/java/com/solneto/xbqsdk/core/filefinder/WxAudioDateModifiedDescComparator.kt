package com.solneto.xbqsdk.core.filefinder

import java.util.Comparator

/**
 * Orders WeChat audio files by modification date, newest first.
 */
class WxAudioDateModifiedDescComparator<T> : Comparator<Any?> {
    /**
     * Passing b before a gives descending order, so dateModified 200 sorts before 100.
     */
    override fun compare(a: Any?, b: Any?): Int {
        return compareValues(
            (b as XbqAudioBean).dateModified,
            (a as XbqAudioBean).dateModified
        )
    }
}
