/*
 * Describes one audio file with its media metadata. Two beans are equal when their uri values are
 * equal, whatever the other fields hold.
 */
package com.solneto.xbqsdk.core.filefinder

import android.net.Uri
import java.io.Serializable

data class XbqAudioBean(
    @Transient val uri: Uri,
    val title: String,
    val displayName: String,
    val mimeType: String,
    val fileSize: Long,
    val dateAdded: Long,
    val dateModified: Long,
    val bucketName: String = "",
    // 额外补充
    val extension: String,
    // 下面几条是音频专项参数，普通用不到的
    val artist: String,
    val album: String,
    val composer: String,
    val duration: Long,
    val track: Int
) : Serializable {
    // Uri is not Serializable: it is written as its text and parsed back when read.
    private val uriText = uri.toString()
    /**
     * This runs after deserialization, when the transient uri comes back null. It returns a copy
     * whose uri is parsed from the saved text.
     */
    private fun readResolve(): Any = copy(uri = Uri.parse(uriText))
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as XbqAudioBean

        return (uri == other.uri)
    }

    override fun hashCode(): Int {
        return uri.hashCode()
    }


}
