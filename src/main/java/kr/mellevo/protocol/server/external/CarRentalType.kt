/*
 * Enum with a single constant, UNKNOWN_CAR_RENTAL_TYPE, marked @DefaultEnumValue.
 */
package kr.mellevo.protocol.server.external

import app.annotate.DefaultEnumValue
import proguard.annotation.KeepClassMembers

@KeepClassMembers
enum class CarRentalType {
    @DefaultEnumValue
    UNKNOWN_CAR_RENTAL_TYPE,
}
