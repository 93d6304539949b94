package com.mitaro.wordmobile.bean.model

import com.chad.library.adapter.base.entity.SectionEntity

/**
 * A template group: one folder under assets/moban.
 */
data class MobanGroup(
    val name: String
) : SectionEntity {

    /**
     * Always true, so every MobanGroup is displayed as a section header row.
     */
    override val isHeader: Boolean
        get() = true
}
