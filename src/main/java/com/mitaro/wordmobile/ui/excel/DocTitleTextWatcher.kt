package com.mitaro.wordmobile.ui.excel

import android.text.Editable
import android.text.TextWatcher
import androidx.appcompat.app.AlertDialog

/**
 * Enables the title dialog's confirm button only while the title is not blank.
 */
class DocTitleTextWatcher(val dialog: AlertDialog) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    override fun afterTextChanged(s: Editable?) {
        // getButton returns null before the dialog is created, so add this watcher after show(); a
        // title of only spaces keeps confirm disabled.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).isEnabled = s.toString().trim().isNotEmpty()
    }
}
