/*
 * Paged search request holding a page index, a page size and a keyword; setters return this for
 * chaining.
 */
package com.solneto.xbqsdk.net.mapvr.dto;

import com.solneto.xbqsdk.net.base.BaseDto;

public class SearchDomesticStreetviewDto extends BaseDto {

    private int pageIndex;
    /**
     * The constructor never sets this, so a request asks for 20 items per page unless setPageSize
     * is called.
     */
    private int pageSize = 20;
    private String keyword;

    /**
     * pageIndex is stored as passed, and no range check is made here.
     */
    public SearchDomesticStreetviewDto(int pageIndex, String keyword) {
        this.pageIndex = pageIndex;
        this.keyword = keyword;
    }

    public int getPageIndex() {
        return pageIndex;
    }

    public SearchDomesticStreetviewDto setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
        return this;
    }

    public int getPageSize() {
        return pageSize;
    }

    public SearchDomesticStreetviewDto setPageSize(int pageSize) {
        this.pageSize = pageSize;
        return this;
    }

    public String getKeyword() {
        return keyword;
    }

    public SearchDomesticStreetviewDto setKeyword(String keyword) {
        this.keyword = keyword;
        return this;
    }
}
