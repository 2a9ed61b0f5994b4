/*
 * Lists car-sharing kinds; the first constant, UNKNOWN_CAR_SHARING_TYPE, carries the default-value
 * annotation.
 */
package kr.mellevo.protocol.server

import app.annotate.DefaultEnumValue
import proguard.annotation.KeepClassMembers

@KeepClassMembers
enum class CarSharingType {

    @DefaultEnumValue
    UNKNOWN_CAR_SHARING_TYPE,

    DUMMY,

    EVENT,

    BIZZ,

    LTCS,

    MELLEVO,

    ZPLUS,

    POOLUSWITH,

    TADA,

    B2B,

    PAIRING,
}
