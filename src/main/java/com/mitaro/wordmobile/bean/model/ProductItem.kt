/*
 * Wraps a product with its list position and a mutable selection flag, and formats both prices
 * with a yuan sign.
 */
package com.mitaro.wordmobile.bean.model

import com.solneto.xbqsdk.net.common.vo.ProductVO

class ProductItem(
    val product:ProductVO,
    val index:Int,
    var checked:Boolean = false
) {
    fun price() = "￥${product.price}"
    fun oldPrice() = "￥${product.oldPrice}"
}
