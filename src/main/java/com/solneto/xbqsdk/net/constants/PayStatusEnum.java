package com.solneto.xbqsdk.net.constants;

/**
 * Payment state of an order as order/order_status reports it.
 */
public enum PayStatusEnum {
    /**
     * Constant names must match the status strings the server sends, so renaming one breaks
     * parsing.
     */
    UNPAID,
    PAID,
    CLOSED,
    REFUNDED
}
