/*
 * Request body pairing a wxAppId with a code; both are public fields filled by the constructor.
 */
package com.solneto.xbqsdk.net.common.dto;

import com.solneto.xbqsdk.net.base.BaseDto;

public class AppWxLoginDto extends BaseDto {

    public String wxAppId;

    public String code;

    public AppWxLoginDto(String wxAppId,String code) {
        this.wxAppId = wxAppId;
        this.code = code;
    }
}
