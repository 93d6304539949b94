package com.solneto.xbqsdk.net.officeeditor.dto

import com.solneto.xbqsdk.net.base.BaseDto
import com.solneto.xbqsdk.net.officeeditor.OfficeTypeEnum

/**
 * Up to pageSize other videos of the type, to recommend next to the video videoId.
 */
class RelatedRecommendVideosDto(val type: OfficeTypeEnum, val videoId: Long, val pageSize: Int) : BaseDto()
