/*
 * Declares Retrofit suspend POST endpoints for text-to-voice: browsing background music and
 * speakers, creating and querying a conversion task, fetching its file, and unlocking music. Most
 * calls return a DataResponse wrapper, but two return other shapes.
 */
package com.solneto.xbqsdk.net.textvoice

import com.solneto.xbqsdk.net.base.ApiResponse
import com.solneto.xbqsdk.net.base.BaseDto
import com.solneto.xbqsdk.net.base.DataResponse
import com.solneto.xbqsdk.net.base.PagedList

import okhttp3.ResponseBody

import retrofit2.http.Body
import retrofit2.http.POST

interface TextVoiceApi {
    @POST("__API_PREFIX_PLACEHOLDER__textvoice/music_list")
    suspend fun musicList(@Body dto: BaseDto): DataResponse<MusicListVO>

    // 获取音乐分组列表
    @POST("__API_PREFIX_PLACEHOLDER__textvoice/music_group_list")
    suspend fun musicGroupList(@Body dto: BaseDto): DataResponse<List<String>>

    @POST("__API_PREFIX_PLACEHOLDER__textvoice/music_by_group")
    suspend fun musicByGroup(@Body dto: MusicByGroupDto): DataResponse<PagedList<MusicVO>>

    @POST("__API_PREFIX_PLACEHOLDER__textvoice/speakers")
    suspend fun speakers(@Body dto: BaseDto): DataResponse<SpeakerListVO>

    @POST("__API_PREFIX_PLACEHOLDER__textvoice/newtask")
    suspend fun newtask(@Body dto: NewTextVoiceDto): DataResponse<TextVoiceTaskVO>

    @POST("__API_PREFIX_PLACEHOLDER__textvoice/taskdetail")
    suspend fun taskdetail(@Body dto: TextVoiceTaskDto): DataResponse<TextVoiceTaskVO>

    /**
     * Returns the raw ResponseBody instead of a DataResponse, so the caller reads the bytes itself
     * and must close the body.
     */
    @POST("__API_PREFIX_PLACEHOLDER__textvoice/taskfile")
    suspend fun taskfile(@Body dto: TextVoiceTaskDto): ResponseBody

    /**
     * Yields only Long identifiers of unlocked music, not full MusicVO records.
     */
    @POST("__API_PREFIX_PLACEHOLDER__textvoice/unlocked_music_list")
    suspend fun unlockedMusicList(@Body dto: BaseDto): DataResponse<List<Long>>

    /**
     * Typed as ApiResponse rather than DataResponse, because no typed data is parsed from this
     * reply.
     */
    @POST("__API_PREFIX_PLACEHOLDER__textvoice/unlock_music")
    suspend fun unlockMusic(@Body dto: UnlockMusicDto): ApiResponse
}
