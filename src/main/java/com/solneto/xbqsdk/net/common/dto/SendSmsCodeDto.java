package com.solneto.xbqsdk.net.common.dto;

import com.solneto.xbqsdk.net.base.BaseDto;

/**
 * Request body of user/send_register_sms_code; no caller builds it.
 */
public class SendSmsCodeDto extends BaseDto {
}
