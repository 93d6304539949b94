/*
 * Shows a message dialog via the SDK's configured factory, adapting parameterless callbacks to the
 * factory's dialog-receiving ones.
 */
package com.solneto.xbqsdk.util.dialog

import android.app.Activity
import androidx.fragment.app.Fragment
import com.solneto.xbqsdk.XbqSdk

fun Activity.showTextDialog(
    title: String,
    msg: String,
    okText: String,
    cancelText: String? = null,
    okClick: (() -> Unit)? = null,
    cancelClick: (() -> Unit)? = null
) {
    // OK runs okClick then dismisses; cancel only forwards to cancelClick.
    XbqSdk.dialogFactory.createMessageDialog(this, title, msg, okText, cancelText, {
        okClick?.invoke()
        it.dismiss()
    }, {
        cancelClick?.invoke()
    }).show()
}

fun Fragment.showTextDialog(
    title: String,
    msg: String,
    okText: String,
    cancelText: String? = null,
    okClick: (() -> Unit)? = null,
    cancelClick: (() -> Unit)? = null
) {
    // requireContext() throws when the fragment is unattached; both buttons here dismiss after
    // their callback.
    XbqSdk.dialogFactory.createMessageDialog(requireContext(), title, msg, okText, cancelText, {
        okClick?.invoke()
        it.dismiss()
    }, {
        cancelClick?.invoke()
        it.dismiss()
    }).show()
}
