/*
 * Read-only reply object that Gson fills by field name, so no setters are needed. expireUnit is
 * matched by constant name, and missing numbers or flags stay 0 or false.
 */
package com.solneto.xbqsdk.net.common.vo;

import com.solneto.xbqsdk.net.constants.ExpireUnitEnum;

/**
 * A feature a product grants: an amount (amountDesc describes it) and/or a validity of
 * expireLength expireUnits.
 */
public class ProductFeatureVO {

    private String feature;

    private boolean limitAmount;

    private String amountDesc;

    private boolean limitExpireTime;

    /**
     * Read together with expireUnit's desc label, which goes after the number: for example, 3 with
     * MONTH shows as 3个月.
     */
    private int expireLength;

    private ExpireUnitEnum expireUnit;

    public String getFeature() {
        return feature;
    }

    public boolean isLimitAmount() {
        return limitAmount;
    }

    public String getAmountDesc() {
        return amountDesc;
    }

    public boolean isLimitExpireTime() {
        return limitExpireTime;
    }

    public int getExpireLength() {
        return expireLength;
    }

    public ExpireUnitEnum getExpireUnit() {
        return expireUnit;
    }
}
