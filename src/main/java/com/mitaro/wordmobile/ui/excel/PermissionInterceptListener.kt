/*
 * Handles PictureSelector's permission requests through ensurePermission, with a message listing
 * every requested permission. GrantedPermissionCall or DeniedPermissionCall reports the outcome
 * back to the picker's callback. The check for existing grants asks XXPermissions about the
 * activity.
 */
package com.mitaro.wordmobile.ui.excel

import android.app.Activity
import androidx.fragment.app.Fragment
import com.hjq.permissions.XXPermissions
import com.luck.picture.lib.interfaces.OnPermissionsInterceptListener
import com.luck.picture.lib.interfaces.OnRequestPermissionListener
import com.solneto.xbqsdk.util.ensurePermission

/**
 * Asks PictureSelector's permissions through the app's own explanation dialog, shown on the
 * picker's screen through the fragment it hands in.
 */
class PermissionInterceptListener(val activity: Activity) : OnPermissionsInterceptListener {
    override fun requestPermission(fragment: Fragment?, permissionArray: Array<String>, call: OnRequestPermissionListener?) {
        // PermissionMessage turns each requested permission into one line, and the lines are
        // joined by newlines, so two permissions give a two-line message.
        val message = permissionArray.joinToString("\n", transform = PermissionMessage)
        val granted = GrantedPermissionCall(call, permissionArray)
        val denied = DeniedPermissionCall(call, permissionArray)
        // Uses the fragment PictureSelector passes in so the dialog belongs to the picker's
        // screen. The activity is used only when no fragment is given.
        if (fragment != null) {
            fragment.ensurePermission(permissionArray, message, granted, denied)
        } else {
            activity.ensurePermission(permissionArray, message, granted, denied)
        }
    }

    /**
     * Ignores the fragment and checks against the activity. The result is true only when every
     * listed permission is granted.
     */
    override fun hasPermissions(fragment: Fragment?, permissionArray: Array<String>): Boolean =
        XXPermissions.isGrantedPermissions(activity, *permissionArray)
}
