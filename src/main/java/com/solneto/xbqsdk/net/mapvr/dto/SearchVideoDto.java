/*
 * Paged search request for videos, carrying page index, page size, keyword and province. All four
 * come from the constructor, and each can be replaced by a setter that returns this.
 */
package com.solneto.xbqsdk.net.mapvr.dto;

import com.solneto.xbqsdk.net.base.BaseDto;

public class SearchVideoDto extends BaseDto {

    private int pageIndex;
    /**
     * Unlike the other search requests, this has no default: the constructor value is used as is,
     * so passing 0 sends a page size of 0.
     */
    private int pageSize;
    private String keyword;
    private String province;

    public SearchVideoDto(int pageIndex, int pageSize, String keyword, String province) {
        this.pageIndex = pageIndex;
        this.pageSize = pageSize;
        this.keyword = keyword;
        this.province = province;
    }

    public int getPageIndex() {
        return pageIndex;
    }

    public SearchVideoDto setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
        return this;
    }

    public int getPageSize() {
        return pageSize;
    }

    public SearchVideoDto setPageSize(int pageSize) {
        this.pageSize = pageSize;
        return this;
    }

    public String getKeyword() {
        return keyword;
    }

    public SearchVideoDto setKeyword(String keyword) {
        this.keyword = keyword;
        return this;
    }

    public String getProvince() {
        return province;
    }

    public SearchVideoDto setProvince(String province) {
        this.province = province;
        return this;
    }
}
