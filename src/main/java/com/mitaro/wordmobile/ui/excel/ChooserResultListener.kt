package com.mitaro.wordmobile.ui.excel

import android.net.Uri
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import java.io.File

/**
 * Answers the page's file input with the picked image, or with null when the picker is cancelled.
 */
class ChooserResultListener(val activity: ExcelEditorActivity) : OnResultCallbackListener<LocalMedia> {
    override fun onResult(result: ArrayList<LocalMedia>?) {
        // A null result answers the page with an empty array, not null.
        val uris = result.orEmpty().map {
            val path = it.availablePath
            // Content URIs pass through as they are; plain paths become file URIs.
            if (PictureMimeType.isContent(path)) Uri.parse(path) else Uri.fromFile(File(path))
        }
        activity.chooseFileCallback?.onReceiveValue(uris.toTypedArray())
        // Cleared after answering, so a later result cannot answer the same request again.
        activity.chooseFileCallback = null
    }

    override fun onCancel() {
        activity.clearUploadMessage()
    }
}
