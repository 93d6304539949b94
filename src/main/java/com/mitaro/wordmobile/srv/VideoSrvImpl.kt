/*
 * Every call parses the whole stored list afresh; togglelike writes the full edited list back, and
 * videos match only by id.
 */
package com.mitaro.wordmobile.srv

import com.blankj.utilcode.util.GsonUtils
import com.google.gson.reflect.TypeToken
import com.mitaro.wordmobile.localcache.localCache
import com.solneto.xbqsdk.net.officeeditor.vo.OfficeVideo
import javax.inject.Inject

/**
 * Stores the liked videos as one JSON string in localCache, newest first.
 */
class VideoSrvImpl @Inject constructor() : VideoSrv {
    private val KEY_LIKE_VIDEOS = "like_videos"

    override fun togglelike(video: OfficeVideo) {
        val videos = allLikeVideos().toMutableList()
        // removeAll returns true when any entry had this id, so a liked video is unliked;
        // otherwise it goes in at index 0.
        if (!videos.removeAll { it.id == video.id }) {
            videos.add(0, video)
        }
        localCache.put(KEY_LIKE_VIDEOS, GsonUtils.toJson(videos))
    }

    override fun isLiked(video: OfficeVideo): Boolean = allLikeVideos().any { it.id == video.id }

    /**
     * An absent key falls back to "[]", giving an empty list.
     */
    override fun allLikeVideos(): List<OfficeVideo> =
        GsonUtils.fromJson(localCache.getOrDefault(KEY_LIKE_VIDEOS, "[]"), object : TypeToken<List<OfficeVideo>>() {}.type)
}
