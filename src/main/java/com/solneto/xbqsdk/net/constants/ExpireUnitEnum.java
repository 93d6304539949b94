package com.solneto.xbqsdk.net.constants;

/**
 * Unit of a product's validity length; desc is the label shown after the length.
 */
public enum ExpireUnitEnum {

    /**
     * desc follows the length directly. For example, 3 with MONTH gives "3个月".
     */
    DAY("天"),
    MONTH("个月"),
    YEAR("年");

    private final String desc;

    ExpireUnitEnum(String desc) {
        this.desc = desc;
    }

    public String getDesc() {
        return desc;
    }
}
