/*
 * Lists the kinds of car return condition, with UNKNOWN_RETURN_CONDITION annotated as the default
 * value.
 */
package kr.mellevo.protocol.server

import app.annotate.DefaultEnumValue
import proguard.annotation.KeepClassMembers

@KeepClassMembers
enum class CarReturnConditionType {
    @DefaultEnumValue
    UNKNOWN_RETURN_CONDITION,

    ENGINE_OFF,
    LIGHT_OFF,
    DOOR_LOCKED,
    EV_PLUGGED,
    EV_CHARGING,
    VALID_LOCATION,
    VALID_TIME,
    DOOR_CLOSED,
}
