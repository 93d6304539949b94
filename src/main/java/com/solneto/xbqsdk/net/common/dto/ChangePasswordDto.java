package com.solneto.xbqsdk.net.common.dto;

import com.solneto.xbqsdk.net.base.BaseDto;

/**
 * Request body of user/change_password; no caller builds it.
 */
public class ChangePasswordDto extends BaseDto {
}
