package com.solneto.xbqsdk.net.base;

import com.solneto.xbqsdk.XbqSdk;
import com.solneto.xbqsdk.util.ext.ContextExtKt;

/**
 * Base of every request body: carries the app market and the agency channel read from the
 * manifest meta-data, so XbqSdk.app must be set before a DTO is built.
 */
public class BaseDto {

    /**
     * Both fields are read each time a DTO is constructed. This happens before the subclass
     * constructor sets its own fields.
     */
    private String appMarket = ContextExtKt.getAppMarket(XbqSdk.INSTANCE.getApp());

    private String agencyChannel = ContextExtKt.getAgencyChannel(XbqSdk.INSTANCE.getApp());

    public String getAppMarket() {
        return appMarket;
    }

    public String getAgencyChannel() {
        return agencyChannel;
    }
}
