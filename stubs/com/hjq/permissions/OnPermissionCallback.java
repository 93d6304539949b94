// Stand-in for the unserved XXPermissions library (com.hjq.permissions): the result of a request.
package com.hjq.permissions;

import java.util.List;

/**
 * The library gives onDenied an empty default; here it is abstract, so every callback must
 * implement it.
 */
public interface OnPermissionCallback {
    /** Called with the granted permissions; allGranted is true when nothing was denied. */
    void onGranted(List<String> permissions, boolean allGranted);

    /** Called with the denied permissions; doNotAskAgain when the system will not ask again. */
    void onDenied(List<String> permissions, boolean doNotAskAgain);
}
