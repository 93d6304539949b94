package com.mitaro.wordmobile.srv

import com.solneto.xbqsdk.net.officeeditor.vo.OfficeVideo

/**
 * Liked videos, kept on this device.
 */
interface VideoSrv {
    /**
     * Adds the video if it is absent and removes it if present, matching by id.
     */
    fun togglelike(video: OfficeVideo)

    fun isLiked(video: OfficeVideo): Boolean

    fun allLikeVideos(): List<OfficeVideo>
}
