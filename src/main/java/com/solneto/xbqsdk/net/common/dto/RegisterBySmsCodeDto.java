package com.solneto.xbqsdk.net.common.dto;

import com.solneto.xbqsdk.net.base.BaseDto;

/**
 * Request body of the SMS-code registration routes; no caller builds it.
 */
public class RegisterBySmsCodeDto extends BaseDto {
}
