package com.mitaro.wordmobile.bean.event

import com.mitaro.wordmobile.db.entity.ExcelBean

/**
 * Posted after a document is deleted, so the document list can drop it.
 */
class DeleteDocumentEvent(val data: ExcelBean)
