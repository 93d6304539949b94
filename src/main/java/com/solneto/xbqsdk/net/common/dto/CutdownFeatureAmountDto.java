/*
 * Request body naming a feature and an integer amount, both set by the constructor and replaceable
 * through chaining setters.
 */
package com.solneto.xbqsdk.net.common.dto;

import com.solneto.xbqsdk.net.base.BaseDto;

public class CutdownFeatureAmountDto extends BaseDto {

    private String feature;

    /**
     * A plain int, so any value, including zero or a negative number, is stored without a check.
     */
    private int amount;


    public CutdownFeatureAmountDto(String feature, int amount) {
        this.feature = feature;
        this.amount = amount;
    }

    public String getFeature() {
        return feature;
    }

    public CutdownFeatureAmountDto setFeature(String feature) {
        this.feature = feature;
        return this;
    }

    public int getAmount() {
        return amount;
    }

    public CutdownFeatureAmountDto setAmount(int amount) {
        this.amount = amount;
        return this;
    }
}
