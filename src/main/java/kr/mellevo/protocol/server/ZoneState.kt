/*
 * Lists zone states, with UNKNOWN_ZONE_STATE carrying the DefaultEnumValue annotation.
 */
package kr.mellevo.protocol.server

import app.annotate.DefaultEnumValue
import proguard.annotation.KeepClassMembers

@KeepClassMembers
enum class ZoneState {
    @DefaultEnumValue
    UNKNOWN_ZONE_STATE,
    OPEN,
    CLOSED
}
