/*
 * Reads every row of the external audio MediaStore on the IO dispatcher, sorted by TITLE_KEY, into
 * a list of MusicContentInfo. A null projection requests all columns, and the indexes are then
 * looked up by name. An absent column yields an empty string or 0 for that field. The list is
 * empty when the query returns null or no rows.
 */
package com.mitaro.wordmobile.ui.filechooser.mediastore

import android.content.Context
import android.provider.MediaStore
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun scanMusic(context: Context): ArrayList<MusicContentInfo> = withContext(Dispatchers.IO) {
    val contentResolver = context.contentResolver
    val cursor = contentResolver?.query(
        MediaStore.Audio.Media.EXTERNAL_CONTENT_URI,
        null,
        null,
        null,
        MediaStore.Audio.Media.TITLE_KEY
    )
    val arrayList = ArrayList<MusicContentInfo>()
    cursor?.use {
        val cursorTitle = it.getColumnIndex(MediaStore.Audio.Media.DISPLAY_NAME)
        val cursorSinger = it.getColumnIndex(MediaStore.Audio.Media.ARTIST)
        val cursorAlbum = it.getColumnIndex(MediaStore.Audio.Media.ALBUM)
        val cursorSize = it.getColumnIndex(MediaStore.Audio.Media.SIZE)
        val cursorDuration = it.getColumnIndex(MediaStore.Audio.Media.DURATION)
        val cursorURL = it.getColumnIndex(MediaStore.Audio.Media.DATA)
        // On an empty cursor moveToFirst is false and the loop is skipped, so the do-while never
        // reads a row that isn't there.
        if (it.moveToFirst()) {
            do {
                val musicContentInfo = MusicContentInfo()
                // The title comes from the DISPLAY_NAME column rather than the TITLE column.
                musicContentInfo.title = if (cursorTitle >= 0) {
                    it.getString(cursorTitle)
                } else {
                    ""
                }
                musicContentInfo.singer = if (cursorSinger >= 0) {
                    it.getString(cursorSinger)
                } else {
                    ""
                }
                musicContentInfo.album = if (cursorAlbum >= 0) {
                    it.getString(cursorAlbum)
                } else {
                    ""
                }
                musicContentInfo.size = if (cursorSize >= 0) {
                    it.getLong(cursorSize)
                } else {
                    0L
                }
                musicContentInfo.duration = if (cursorDuration >= 0) {
                    // DURATION is read as an Int and widened to Long.
                    it.getInt(cursorDuration).toLong()
                } else {
                    0L
                }
                // url holds the DATA column, which is a file-system path rather than a content
                // URI.
                musicContentInfo.url = if (cursorURL >= 0) {
                    it.getString(cursorURL)
                } else {
                    ""
                }
                arrayList.add(musicContentInfo)
            } while (it.moveToNext())
        }
    }
    arrayList
}
