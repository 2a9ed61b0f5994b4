/*
 * Lists the vehicle power source types, with UNKNOWN_POWER_SOURCE marked as the default value.
 */
package kr.mellevo.protocol.server

import app.annotate.DefaultEnumValue
import proguard.annotation.KeepClassMembers

@KeepClassMembers
enum class PowerSource {
    @DefaultEnumValue
    UNKNOWN_POWER_SOURCE,
    GASOLINE,
    DIESEL,
    LPG,
    HEV,
    PHEV,
    EV,
}
