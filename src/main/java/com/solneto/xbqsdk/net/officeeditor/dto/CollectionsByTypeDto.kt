package com.solneto.xbqsdk.net.officeeditor.dto

import com.solneto.xbqsdk.net.base.BaseDto
import com.solneto.xbqsdk.net.officeeditor.OfficeTypeEnum

/**
 * First pageSize video collections of the type under the label.
 */
class CollectionsByTypeDto(val type: OfficeTypeEnum, val labelName: String, val pageSize: Int) : BaseDto()
