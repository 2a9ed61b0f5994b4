/*
 * Lists the permissions an entry can name, with UNKNOWN_PERMISSION annotated as the default value.
 */
package kr.mellevo.protocol.mobile.webbridge.permission

import app.annotate.DefaultEnumValue

import proguard.annotation.KeepClassMembers

@KeepClassMembers
enum class Permission {

    @DefaultEnumValue UNKNOWN_PERMISSION,

    NOTIFICATION,
    CAMERA,
    LOCATION,
    PHOTO,
    VIDEO,
    AUDIO,
    STORAGE
}
