/*
 * Request body shaped like AppWxLoginDto, with public wxAppId and code fields filled by the
 * constructor.
 */
package com.solneto.xbqsdk.net.common.dto;

import com.solneto.xbqsdk.net.base.BaseDto;

public class DeleteWxUserDto extends BaseDto {

    public String wxAppId;

    public String code;

    public DeleteWxUserDto(String wxAppId,String code) {
        this.wxAppId = wxAppId;
        this.code = code;
    }

}
