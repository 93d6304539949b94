/*
 * Queries the external MediaStore Files collection on the IO dispatcher for entries whose MIME
 * type belongs to the requested FileTypeEnum, optionally narrowed by a title substring. Each
 * cursor row is mapped to a MediaStoreFile. The selection string and its argument list are built
 * in step, so every ? lines up with one value. The cursor is closed by use, and a null cursor
 * yields an empty list.
 */
package com.mitaro.wordmobile.ui.filechooser.mediastore

import android.content.ContentResolver
import android.content.Context
import android.provider.MediaStore
import android.text.TextUtils
import android.webkit.MimeTypeMap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object MediaStoreUtils {
suspend fun scanFileByType(
    context: Context,
    fileType: FileTypeEnum,
    keyword: String?
): List<MediaStoreFile> = withContext(Dispatchers.IO) {
    val files = ArrayList<MediaStoreFile>()
    val contentResolver: ContentResolver = context.contentResolver
    val uri = MediaStore.Files.getContentUri("external");
    val projections = arrayOf(
        MediaStore.Files.FileColumns.TITLE,
        MediaStore.Files.FileColumns.SIZE,
        MediaStore.Files.FileColumns.DATE_MODIFIED,
        MediaStore.Files.FileColumns._ID,
        MediaStore.Files.FileColumns.MIME_TYPE,
        MediaStore.Files.FileColumns.DATA
    )
    val selections = StringBuilder()
    selections.append("${MediaStore.Files.FileColumns.MIME_TYPE} IN (")
    // One placeholder per extension of the requested type
    for (i in fileType.fileExtensions.indices) {
        if (i > 0) {
            selections.append(",?")
        } else {
            selections.append("?")
        }
    }
    selections.append(")")
    val selectionArgs = ArrayList<String?>()
    fileType.fileExtensions.forEach {
        // getMimeTypeFromExtension returns null for an unknown extension, and that entry is still
        // added, which keeps the argument count equal to the placeholder count.
        selectionArgs.add(MimeTypeMap.getSingleton().getMimeTypeFromExtension(it))
    }
    // A null or empty keyword skips the title filter. Otherwise "%word%" matches titles containing
    // it, and it is appended after the MIME arguments to match the placeholder order.
    if (!TextUtils.isEmpty(keyword)) {
        selections.append(" and ${MediaStore.Files.FileColumns.TITLE} like ?")
        selectionArgs.add("%$keyword%")
    }

    // A null sort order leaves the row order to the provider.
    val cursor = contentResolver.query(
        uri,
        projections,
        selections.toString(),
        selectionArgs.toTypedArray(),
        null
    )
    cursor?.use {
        val colIndex_title: Int = it.getColumnIndex(MediaStore.Files.FileColumns.TITLE)
        val colIndex_size: Int = it.getColumnIndex(MediaStore.Files.FileColumns.SIZE)
        val colIndex_date_modified: Int =
            it.getColumnIndex(MediaStore.Files.FileColumns.DATE_MODIFIED)
        val colIndex_id: Int = it.getColumnIndex(MediaStore.Files.FileColumns._ID)
        val colIndex_mime_type: Int = it.getColumnIndex(MediaStore.Files.FileColumns.MIME_TYPE)
        val colIndex_data: Int = it.getColumnIndex(MediaStore.Files.FileColumns.DATA)
        while (it.moveToNext()) {
            // A missing column (index -1) falls back to an empty string or 0 instead of throwing.
            val fileTitle = if (colIndex_title >= 0) it.getString(colIndex_title) else ""
            val fileSize = if (colIndex_size >= 0) it.getLong(colIndex_size) else 0L
            val fileDateModified =
                if (colIndex_date_modified >= 0) it.getLong(colIndex_date_modified) else 0L
            // Builds a per-item content URI from the row's _ID, or null when that column is
            // absent.
            val fileUri = if (colIndex_id >= 0) MediaStore.Files.getContentUri(
                "external",
                it.getInt(colIndex_id).toLong()
            ) else null
            val mimeType = if (colIndex_mime_type >= 0) it.getString(colIndex_mime_type) else ""
            // The extension is derived back from the MIME type, not from the file name, and then
            // prefixed with a dot, so "application/pdf" becomes ".pdf".
            val extension = MimeTypeMap.getSingleton().getExtensionFromMimeType(mimeType)
            val filePath = if (colIndex_data >= 0) it.getString(colIndex_data) else ""
            val file = MediaStoreFile()
                .setFileName(fileTitle)
                .setFilePath(filePath)
                .setFileSize(fileSize)
                .setFileTime(fileDateModified)
                .setUri(fileUri)
                .setFileExtension(".$extension")
            files.add(file)
        }
    }
    // The last expression of the withContext block is the function's result.
    files
}
}
