/*
 * Lists the EV charger plug kinds, with DC_CCS marked by DefaultEnumValue.
 */
package kr.mellevo.protocol.server

import app.annotate.DefaultEnumValue
import proguard.annotation.KeepClassMembers

@KeepClassMembers
enum class EvChargerPlugType {
    @DefaultEnumValue DC_CCS,
    DC_CHADEMO,
    DC_TYPE_2,
    AC_TYPE_2,
    AC_TYPE_1
}
