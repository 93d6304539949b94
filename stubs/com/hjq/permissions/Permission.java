// Stand-in for the unserved XXPermissions library (com.hjq.permissions): the permission names the code uses.
package com.hjq.permissions;

public final class Permission {
    public static final String MANAGE_EXTERNAL_STORAGE = "android.permission.MANAGE_EXTERNAL_STORAGE";
}
