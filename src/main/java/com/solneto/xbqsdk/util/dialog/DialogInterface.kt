/*
 * Minimal handle that dialog factories return so callers can show or dismiss them.
 */
package com.solneto.xbqsdk.util.dialog

interface DialogInterface {
    fun show()
    fun dismiss()
}
