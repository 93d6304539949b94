package com.solneto.xbqsdk.net.constants;

/**
 * Payment methods; the name is what an order sends as payMethodCode.
 */
public enum PayTypeEnum {
    /**
     * Renaming a constant changes the payMethodCode an order sends.
     */
    ALIPAY_APP,
    WXPAY_APP
}
