package com.mitaro.wordmobile.db

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import com.mitaro.wordmobile.db.entity.ExcelBean

/**
 * Suspend functions, so Room runs them off the main thread for the lifecycleScope callers.
 */
@Dao
interface ExcelDao {
    /**
     * One page of documents, newest first.
     */
    @Query("SELECT * FROM ExcelBean ORDER BY createTime DESC LIMIT :limit OFFSET :offset")
    suspend fun findAll(limit: Int, offset: Int): List<ExcelBean>

    /**
     * Returns null when no row has this title. If several rows match, LIMIT 1 with no ORDER BY
     * returns any one of them.
     */
    @Query("SELECT * FROM ExcelBean WHERE title = :title LIMIT 1")
    suspend fun queryByTitle(title: String): ExcelBean?

    /**
     * @return the new row id
     */
    @Insert
    suspend fun insert(excelBean: ExcelBean): Long

    /**
     * Room matches the row by ExcelBean's primary key.
     */
    @Delete
    suspend fun delete(excelBean: ExcelBean)
}
