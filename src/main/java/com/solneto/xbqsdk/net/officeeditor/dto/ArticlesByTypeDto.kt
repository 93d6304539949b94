package com.solneto.xbqsdk.net.officeeditor.dto

import com.solneto.xbqsdk.net.base.BaseDto
import com.solneto.xbqsdk.net.officeeditor.OfficeTypeEnum

/**
 * First pageSize articles of the type under the label.
 */
class ArticlesByTypeDto(val type: OfficeTypeEnum, val labelName: String, val pageSize: Int) : BaseDto()
