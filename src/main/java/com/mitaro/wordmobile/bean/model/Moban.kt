/*
 * Describes one template as a section-list entry that is never a header.
 */
package com.mitaro.wordmobile.bean.model

import com.chad.library.adapter.base.entity.SectionEntity

data class Moban(
    val title:String,
    val group:String,
    val filename:String
):SectionEntity{

    override val isHeader: Boolean
        get() = false
    /**
     * For group "a" and filename "b" this gives moban/a/b.jpg, and xlsxPath differs only in its
     * extension.
     */
    fun imgPath()="moban/$group/$filename.jpg"
    fun xlsxPath() = "moban/$group/$filename.xlsx"
    fun imgName() = "${filename}.jpg"
    fun xlsxName() = "${filename}.xlsx"
}
