package com.solneto.xbqsdk.net.common.dto;

import com.solneto.xbqsdk.net.base.BaseDto;

/**
 * Asks product/list for the products that grant the feature.
 */
public class ProductListDto extends BaseDto {

    public String feature;

    /**
     * Stored as given. A null feature is not rejected here.
     */
    public ProductListDto(String feature) {
        this.feature = feature;
    }
}
