/*
 * Adapts a denial callback to the picture selector's permission listener, ignoring the received
 * list and reporting the stored permissions as not granted.
 */
package com.mitaro.wordmobile.ui.excel

import com.luck.picture.lib.interfaces.OnRequestPermissionListener

class DeniedPermissionCall(val call: OnRequestPermissionListener?, val permissionArray: Array<String>): (List<String>) -> Unit {
    override fun invoke(it: List<String>) {
        call?.onCall(permissionArray, false)
    }

}
