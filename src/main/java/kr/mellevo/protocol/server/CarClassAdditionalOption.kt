/*
 * Lists the optional extras a car class can have; the first constant, with ordinal 0, carries
 * @DefaultEnumValue.
 */
package kr.mellevo.protocol.server

import app.annotate.DefaultEnumValue
import proguard.annotation.KeepClassMembers

@KeepClassMembers
enum class CarClassAdditionalOption {
    @DefaultEnumValue UNKNOWN_ADDTIONAL_OPTION,
    AIR_CONDITIONER,
    HEATED_SEAT,
    AUX,
    AUX_USB,
    CDP,
    CDP_HUD,
    BLUETOOTH,
    HANDS_FREE,
    BRITAX_CAR_SEAT,
    NAVIGATION,
    LOOP_BOX,
    BICYCLE_CARRIER,
    PET_CAR_SEAT,
    BABY_CAR_SEAT
}
