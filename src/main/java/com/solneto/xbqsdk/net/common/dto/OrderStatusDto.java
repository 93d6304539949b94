package com.solneto.xbqsdk.net.common.dto;

import com.solneto.xbqsdk.net.base.BaseDto;

/**
 * Asks order/order_status for the state of one order.
 */
public class OrderStatusDto extends BaseDto {

    public String orderNo;

    /**
     * Stored as given. A null or unknown orderNo is not rejected here.
     */
    public OrderStatusDto(String orderNo) {
        this.orderNo = orderNo;
    }
}
