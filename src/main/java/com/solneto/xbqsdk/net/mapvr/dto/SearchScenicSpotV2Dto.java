/*
 * Paged search request that sends its filters as a free-form map from string keys to values,
 * alongside a page index and a page size. Three constructors cover no arguments, index plus
 * condition, and all three values.
 */
package com.solneto.xbqsdk.net.mapvr.dto;

import com.solneto.xbqsdk.net.base.BaseDto;

import java.util.Map;

public class SearchScenicSpotV2Dto extends BaseDto {

    private int pageIndex;
    /**
     * The no-arg and two-argument constructors keep this default; only the three-argument
     * constructor or setPageSize changes it.
     */
    private int pageSize = 20;

    private Map<String, Object> condition;

    public int getPageIndex() {
        return pageIndex;
    }

    public SearchScenicSpotV2Dto setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
        return this;
    }

    public int getPageSize() {
        return pageSize;
    }

    public SearchScenicSpotV2Dto setPageSize(int pageSize) {
        this.pageSize = pageSize;
        return this;
    }

    public Map<String, Object> getCondition() {
        return condition;
    }

    public SearchScenicSpotV2Dto setCondition(Map<String, Object> condition) {
        this.condition = condition;
        return this;
    }

    /**
     * Leaves pageIndex at 0 and condition null until setters fill them.
     */
    public SearchScenicSpotV2Dto() {

    }

    public SearchScenicSpotV2Dto(int pageIndex, int pageSize, Map<String, Object> condition) {
        this.pageIndex = pageIndex;
        this.pageSize = pageSize;
        this.condition = condition;
    }

    public SearchScenicSpotV2Dto(int pageIndex, Map<String, Object> condition) {
        this.pageIndex = pageIndex;
        this.condition = condition;
    }
}
