/*
 * Enum with a single constant, so every value of this type is UNKNOWN_ADDITIONAL_DRIVER_STATE.
 */
package kr.mellevo.protocol.server.driving

import app.annotate.DefaultEnumValue
import proguard.annotation.KeepClassMembers

@KeepClassMembers
enum class AdditionalDriverState {
    @DefaultEnumValue
    UNKNOWN_ADDITIONAL_DRIVER_STATE,
}
