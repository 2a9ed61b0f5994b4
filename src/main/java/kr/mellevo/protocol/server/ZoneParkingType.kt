/*
 * Lists the parking types a zone can have, with UNKNOWN_PARKING_TYPE carrying the DefaultEnumValue
 * annotation.
 */
package kr.mellevo.protocol.server

import app.annotate.DefaultEnumValue
import proguard.annotation.KeepClassMembers

@KeepClassMembers
enum class ZoneParkingType {
    @DefaultEnumValue
    UNKNOWN_PARKING_TYPE,
    ON_STREET,
    OFF_STREET,
    ATTACHED,
    INHABITANT,
    ETC
}
