package com.mitaro.wordmobile.bean.event

import com.mitaro.wordmobile.db.entity.ExcelBean

/**
 * Posted after a new document is saved, so the document list can show it.
 */
class NewDocumentEvent(val data: ExcelBean)
