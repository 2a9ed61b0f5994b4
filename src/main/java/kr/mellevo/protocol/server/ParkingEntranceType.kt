/*
 * Holds only the unknown constant, marked @DefaultEnumValue.
 */
package kr.mellevo.protocol.server

import app.annotate.DefaultEnumValue
import proguard.annotation.KeepClassMembers

@KeepClassMembers
enum class ParkingEntranceType {
    @DefaultEnumValue
    UNKNOWN_ENTRANCE_TYPE,
}
