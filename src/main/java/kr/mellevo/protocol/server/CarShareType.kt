/*
 * Lists car share types; UNKNOWN_CAR_SHARE_TYPE carries the default-value annotation.
 */
package kr.mellevo.protocol.server

import app.annotate.DefaultEnumValue
import proguard.annotation.KeepClassMembers

@KeepClassMembers
enum class CarShareType {
    @DefaultEnumValue
    UNKNOWN_CAR_SHARE_TYPE,
    DELIVERY,
}
