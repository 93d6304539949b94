package com.solneto.xbqsdk.core.filefinder

import android.net.Uri

import java.io.Serializable

/**
 * 视频文件模型
 * 包含视频文件的完整信息
 */
data class XbqVideoBean(
    /** 视频文件URI */
    @Transient val uri: Uri,

    /** 文件显示名称 */
    val displayName: String,

    /** 文件标题 */
    val title: String,

    /** 文件大小 */
    val fileSize: Long,

    /** MIME类型 */
    val mimeType: String,

    /** 视频时长 */
    val duration: Long,

    /** 添加时间 */
    val dateAdded: Long,

    /** 修改时间 */
    val dateModified: Long,

    /** 文件扩展名 */
    val extension: String,

    /** 视频所在文件夹名称 */
    val bucketName: String,

    /** 艺术家/作者 */
    val artist: String,

    /** 专辑名称 */
    val album: String,

    /** 视频宽度 */
    val width: Int = 0,

    /** 视频高度 */
    val height: Int = 0,

    /** 视频分辨率描述 */
    val resolution: String = "",

    /** 视频方向 */
    val orientation: Int = 0,

    /** 视频描述 */
    val description: String = "",

    /** 视频标签 */
    val tags: String = ""
) : Serializable {
    // Uri is not Serializable: it is written as its text and parsed back when read.
    private val uriText = uri.toString()
    private fun readResolve(): Any = copy(uri = Uri.parse(uriText))

    /**
     * 比较视频对象是否相等
     * 基于URI进行比较
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Exact class match, so a subclass instance never equals an XbqVideoBean.
        if (javaClass != other?.javaClass) return false
        other as XbqVideoBean
        // Equality uses only the URI, so two beans for the same URI are equal even when size,
        // title or timestamps differ; sets and map keys collapse them into one entry.
        return uri == other.uri
    }

    /**
     * 计算哈希码
     * 基于URI计算
     */
    override fun hashCode(): Int {
        // Must hash the same field equals compares, so equal beans land in the same hash bucket.
        return uri.hashCode()
    }

}
