/*
 * Adapts a grant callback to the picture selector's permission listener, reporting the stored
 * permissions as granted.
 */
package com.mitaro.wordmobile.ui.excel

import com.luck.picture.lib.interfaces.OnRequestPermissionListener

class GrantedPermissionCall(val call: OnRequestPermissionListener?, val permissionArray: Array<String>): () -> Unit{
    override fun invoke() {
        call?.onCall(permissionArray, true)
    }
}
