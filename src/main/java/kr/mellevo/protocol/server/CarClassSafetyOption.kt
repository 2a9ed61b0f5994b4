/*
 * Lists the safety options a car class can carry, with UNKNOWN_SAFETY_OPTION marked as
 * DefaultEnumValue.
 */
package kr.mellevo.protocol.server

import proguard.annotation.KeepClassMembers

import app.annotate.DefaultEnumValue

@KeepClassMembers
enum class CarClassSafetyOption {
    @DefaultEnumValue
    UNKNOWN_SAFETY_OPTION,
    AIRBAG,
    REAR_DETECION_SENSOR,
    BLACK_BOX,
    ADAS
}
