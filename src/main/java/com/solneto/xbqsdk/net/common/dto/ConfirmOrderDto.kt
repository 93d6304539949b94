package com.solneto.xbqsdk.net.common.dto

import com.solneto.xbqsdk.net.base.BaseDto
import com.solneto.xbqsdk.net.constants.PayTypeEnum
import java.math.BigDecimal

/**
 * Places an order for the product sku, paid by payMethodCode; paydesc tells which pay apps are
 * installed.
 */
class ConfirmOrderDto(
    val productSku: String?,
    val payMethodCode: PayTypeEnum,
    val contactPhone: String?,
    val paydesc: String,
    val surplusIntegral: BigDecimal,
    val orderAttr: String?,
) : BaseDto()
