/*
 * Status reply; Gson maps payStatus by constant name, leaving null when the field is absent or the
 * name is unknown.
 */
package com.solneto.xbqsdk.net.common.vo;

import com.solneto.xbqsdk.net.constants.PayStatusEnum;

/**
 * Reply of order/order_status.
 */
public class OrderVO {

    private PayStatusEnum payStatus;

    public PayStatusEnum getPayStatus() {
        return payStatus;
    }
}
