package com.solneto.xbqsdk.net.mapvr

import com.solneto.xbqsdk.net.base.BaseDto
import com.solneto.xbqsdk.net.base.DataResponse
import com.solneto.xbqsdk.net.base.PagedList
import com.solneto.xbqsdk.net.mapvr.dto.PanoramasDto
import com.solneto.xbqsdk.net.mapvr.dto.ProvinceListDto
import com.solneto.xbqsdk.net.mapvr.dto.ProvinceScenicSpotsDto
import com.solneto.xbqsdk.net.mapvr.dto.SearchDomesticStreetviewDto
import com.solneto.xbqsdk.net.mapvr.dto.SearchScenicSpotDto
import com.solneto.xbqsdk.net.mapvr.dto.SearchScenicSpotV2Dto
import com.solneto.xbqsdk.net.mapvr.dto.SearchVideoDto
import com.solneto.xbqsdk.net.mapvr.vo.Country
import com.solneto.xbqsdk.net.mapvr.vo.Panorama
import com.solneto.xbqsdk.net.mapvr.vo.Province
import com.solneto.xbqsdk.net.mapvr.vo.ScenicSpot
import com.solneto.xbqsdk.net.mapvr.vo.StreetView
import com.solneto.xbqsdk.net.mapvr.vo.VideoSourceVO
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * MapVR 相关 API 接口。
 */
interface MapVRApi {
    /**
     * 获取国家列表。
     * POST /mapvr/countries
     */
    @POST("__API_PREFIX_PLACEHOLDER__mapvr/countries")
    suspend fun getCountries(
        @Body dto: BaseDto,
    ): DataResponse<List<Country>>

    /**
     * 根据条件获取国家列表中的景点数据。
     * POST /mapvr/country_scenicspots
     */
    @POST("__API_PREFIX_PLACEHOLDER__mapvr/country_scenicspots")
    suspend fun getCountryScenicspots(
        @Body dto: ProvinceListDto,
    ): DataResponse<PagedList<ScenicSpot>>

    /**
     * 获取全景图列表。
     * POST /mapvr/panoramas
     *
     * @Deprecated 已废弃,改用searchScenicspots接口
     */
    @Deprecated("已废弃,改用searchScenicspots接口")
    @POST("__API_PREFIX_PLACEHOLDER__mapvr/panoramas")
    suspend fun getPanoramas(
        @Body dto: PanoramasDto,
    ): DataResponse<PagedList<Panorama>>

    /**
     * 获取省份所属景点。
     * POST /mapvr/province_scenicspots
     */
    @POST("__API_PREFIX_PLACEHOLDER__mapvr/province_scenicspots")
    suspend fun getProvinceScenicspots(
        @Body dto: ProvinceScenicSpotsDto,
    ): DataResponse<PagedList<ScenicSpot>>

    /**
     * 获取省份列表。
     * POST /mapvr/provinces
     */
    @POST("__API_PREFIX_PLACEHOLDER__mapvr/provinces")
    suspend fun getProvinces(
        @Body dto: ProvinceListDto,
    ): DataResponse<List<Province>>

    /**
     * 获取街景列表。
     * POST /mapvr/streetviews
     *
     * @Deprecated 已废弃,改用searchScenicspots接口
     */
    @Deprecated("已废弃,改用searchScenicspots接口")
    @POST("__API_PREFIX_PLACEHOLDER__mapvr/streetviews")
    suspend fun getStreetList(
        @Body dto: PanoramasDto,
    ): DataResponse<PagedList<StreetView>>

    /**
     * 根据条件获取国内街景列表。
     * POST /mapvr/search_domestic_streetviews
     */
    @POST("__API_PREFIX_PLACEHOLDER__mapvr/search_domestic_streetviews")
    suspend fun searchDomesticStreetViews(
        @Body dto: SearchDomesticStreetviewDto,
    ): DataResponse<PagedList<ScenicSpot>>

    /**
     * 根据条件获取景点列表。
     * POST /mapvr/search_scenicspots
     */
    @POST("__API_PREFIX_PLACEHOLDER__mapvr/search_scenicspots")
    suspend fun searchScenicspots(
        @Body dto: SearchScenicSpotDto,
    ): DataResponse<PagedList<ScenicSpot>>


    /**
     * 根据条件获取景点列表 V2版本。
     * POST /mapvr/search_scenicspots_v2
     */
    @POST("__API_PREFIX_PLACEHOLDER__mapvr/search_scenicspots_v2")
    suspend fun searchScenicspotsV2(
        @Body dto: SearchScenicSpotV2Dto,
    ): DataResponse<PagedList<ScenicSpot>>

    /**
     * 根据条件获取视频列表。
     * POST /mapvr/search_videos
     */
    @POST("__API_PREFIX_PLACEHOLDER__mapvr/search_videos")
    suspend fun searchVideos(
        @Body dto: SearchVideoDto,
    ): DataResponse<PagedList<VideoSourceVO>>

}
