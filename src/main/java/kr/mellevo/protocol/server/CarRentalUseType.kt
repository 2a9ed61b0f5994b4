package kr.mellevo.protocol.server

import app.annotate.DefaultEnumValue
import proguard.annotation.KeepClassMembers

/**
 * Represents the car rental use type.
 */
@KeepClassMembers
enum class CarRentalUseType {
    /**
     * Unrecognised use types decode to this value.
     */
    @DefaultEnumValue
    UNKNOWN_CAR_RENTAL_USE_TYPE,
    BUSINESS,
    NORMAL,
    CORP_BUSINESS
}
