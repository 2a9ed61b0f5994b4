/*
 * Enum of ten constants in declared order; the first, UNKNOWN_PROGRESS_STATE, has ordinal 0, and
 * reordering would change every later ordinal.
 */
package kr.mellevo.protocol.server.driving

import app.annotate.DefaultEnumValue
import proguard.annotation.KeepClassMembers

@KeepClassMembers
enum class CarRentalProgress {
    @DefaultEnumValue
    UNKNOWN_PROGRESS_STATE,
    RESERVED,
    DELIVERING,
    DELIVERED,
    READY,
    PREPARE_DRIVING,
    RIDE_DELAYED,
    DRIVING,
    BEFORE_RETURN,
    RETURN_DELAYED,
}
