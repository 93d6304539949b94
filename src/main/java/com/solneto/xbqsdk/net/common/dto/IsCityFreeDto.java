package com.solneto.xbqsdk.net.common.dto;

import com.solneto.xbqsdk.net.base.BaseDto;

/**
 * Request body of config/is_city_free; no caller builds it.
 */
public class IsCityFreeDto extends BaseDto {
}
