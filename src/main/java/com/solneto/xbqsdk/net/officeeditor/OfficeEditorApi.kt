/*
 * Declares Retrofit suspend endpoints that each POST a request DTO as the body and return a
 * DataResponse wrapping a list of video collections, videos or articles. The calls are independent
 * of one another: the caller builds the DTO, invokes the call from a coroutine and unwraps the
 * DataResponse itself.
 */
package com.solneto.xbqsdk.net.officeeditor

import com.solneto.xbqsdk.net.base.DataResponse
import com.solneto.xbqsdk.net.officeeditor.dto.ArticlesByTypeDto
import com.solneto.xbqsdk.net.officeeditor.dto.CollectionVideosDto
import com.solneto.xbqsdk.net.officeeditor.dto.CollectionsByTypeDto
import com.solneto.xbqsdk.net.officeeditor.dto.RelatedRecommendVideosDto
import com.solneto.xbqsdk.net.officeeditor.dto.VideosByTypeDto
import com.solneto.xbqsdk.net.officeeditor.vo.OfficeArticle
import com.solneto.xbqsdk.net.officeeditor.vo.OfficeVideo
import com.solneto.xbqsdk.net.officeeditor.vo.OfficeVideoCollection

import retrofit2.http.Body
import retrofit2.http.POST

interface OfficeEditorApi {

    @POST("__API_PREFIX_PLACEHOLDER__officeeditor/collections_by_type")
    suspend fun collections_by_type(@Body dto: CollectionsByTypeDto):
            DataResponse<@JvmSuppressWildcards List<OfficeVideoCollection>>

    @POST("__API_PREFIX_PLACEHOLDER__officeeditor/collection_videos")
    suspend fun collection_videos(@Body dto: CollectionVideosDto): DataResponse<@JvmSuppressWildcards List<OfficeVideo>>

    /**
     * Returns the same element type as collection_videos, so both results can feed one video list.
     */
    @POST("__API_PREFIX_PLACEHOLDER__officeeditor/videos_by_type")
    suspend fun videos_by_type(@Body dto: VideosByTypeDto): DataResponse<@JvmSuppressWildcards List<OfficeVideo>>

    @POST("__API_PREFIX_PLACEHOLDER__officeeditor/related_recommend_videos")
    suspend fun related_recommend_videos(@Body dto: RelatedRecommendVideosDto): DataResponse<@JvmSuppressWildcards List<OfficeVideo>>

    @POST("__API_PREFIX_PLACEHOLDER__officeeditor/articles_by_type")
    suspend fun articles_by_type(@Body dto: ArticlesByTypeDto): DataResponse<@JvmSuppressWildcards List<OfficeArticle>>

}
