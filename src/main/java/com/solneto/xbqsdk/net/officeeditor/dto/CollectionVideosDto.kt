package com.solneto.xbqsdk.net.officeeditor.dto

import com.solneto.xbqsdk.net.base.BaseDto

/**
 * All videos of one collection.
 */
class CollectionVideosDto(val collectionId: Long) : BaseDto()
