/*
 * Pages saved spreadsheet records out of the database twenty at a time, and deletes a record along
 * with its files. findFirstPage resets the page counter to zero. Each later findNextPage call
 * moves on by exactly one page from wherever the counter stands.
 */
package com.mitaro.wordmobile.bean.viewmodel

import android.content.Context
import androidx.lifecycle.ViewModel
import com.blankj.utilcode.util.FileUtils
import com.mitaro.wordmobile.bean.event.DeleteDocumentEvent
import com.mitaro.wordmobile.db.AppDatabase
import com.mitaro.wordmobile.db.entity.ExcelBean
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus

class DocumentViewModel @Inject constructor(
    @ApplicationContext val context: Context,
    val db: AppDatabase)
    : ViewModel() {
    /**
     * Row offset handed to the query, always PAGE_SIZE times pageIndex.
     */
    private var offset = 0
    private var pageIndex = 0
    private val PAGE_SIZE = 20


    suspend fun findFirstPage():List<ExcelBean>{
        pageIndex = 0
        offset = PAGE_SIZE*(pageIndex)
        return db.excelDao().findAll(PAGE_SIZE,offset)
    }

    suspend fun findNextPage():List<ExcelBean>{
        // After two calls pageIndex is 2, so the offset is 40 and rows 40 to 59 are requested.
        pageIndex++
        offset = PAGE_SIZE*(pageIndex)
        return db.excelDao().findAll(PAGE_SIZE,offset)
    }

    /**
     * Deletes the row and its two files, then tells the list to drop the item.
     */
    suspend fun deleteDocument(doc: ExcelBean) {
        // The row goes first, then both files, and only then is the event posted.
        db.excelDao().delete(doc)
        FileUtils.delete(doc.path)
        FileUtils.delete(doc.xlsxPath)
        EventBus.getDefault().post(DeleteDocumentEvent(doc))
    }
}
