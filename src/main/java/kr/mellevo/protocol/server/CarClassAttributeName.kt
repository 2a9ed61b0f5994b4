/*
 * Names of the attributes a car class can have; ordinal 0 is CarClassAttribute's default.
 */
package kr.mellevo.protocol.server

import app.annotate.DefaultEnumValue
import proguard.annotation.KeepClassMembers

@KeepClassMembers
enum class CarClassAttributeName {
    @DefaultEnumValue UNKNOWN_CAR_CLASS_ATTRIBUTE_NAME,
    MELLEVO_SAVE,
    DISPLAY_FILTER,
    SUPER_DEAL
}
