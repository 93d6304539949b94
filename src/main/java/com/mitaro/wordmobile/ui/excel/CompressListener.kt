package com.mitaro.wordmobile.ui.excel

import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener
import top.zibin.luban.OnNewCompressListener
import java.io.File

/**
 * Hands each Luban result back to PictureSelector; on error the source is kept uncompressed.
 */
class CompressListener(val call: OnKeyValueResultCallbackListener?) : OnNewCompressListener {
    /**
     * Nothing to report at start; only finished results go back.
     */
    override fun onStart() {
    }

    override fun onSuccess(source: String?, compressFile: File?) {
        // A null compressFile sends a null path, the same as a failure.
        call?.onCallback(source, compressFile?.absolutePath)
    }

    override fun onError(source: String?, e: Throwable?) {
        call?.onCallback(source, null)
    }
}
