/*
 * Restricts annotated String parameters to the two user type constants.
 */
package com.solneto.xbqsdk.net

import androidx.annotation.StringDef

@Retention(AnnotationRetention.RUNTIME)
@StringDef(
    USER_TYPE_REGISTER,
    USER_TYPE_WXLOGIN
)
annotation class UserType
