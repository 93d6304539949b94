package com.solneto.xbqsdk.net.common.vo;

/**
 * Reply of order/confirm_order: the order number, the Alipay order string (paramsStr) and the
 * WeChat Pay parameters as JSON (paymentData).
 */
public class ConfirmOrderVO {

    private String orderNo;

    private String paramsStr;

    private String paymentData;

    /**
     * The getters return the parsed fields unchanged. A field the reply omits stays null.
     */
    public String getOrderNo() {
        return orderNo;
    }

    public String getParamsStr() {
        return paramsStr;
    }

    public String getPaymentData() {
        return paymentData;
    }
}
