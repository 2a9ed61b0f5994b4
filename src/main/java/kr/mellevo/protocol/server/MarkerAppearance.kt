/*
 * Lists the visual styles a marker can take, with UNKNOWN_APPEARANCE first and marked
 * @DefaultEnumValue.
 */
package kr.mellevo.protocol.server

import app.annotate.DefaultEnumValue
import proguard.annotation.KeepClassMembers

@KeepClassMembers
enum class MarkerAppearance {
    @DefaultEnumValue
    UNKNOWN_APPEARANCE,
    MELLEVO_ZONE_APPEARANCE,
    AIRPORT_APPEARANCE,
    TADA_APPEARANCE,
    KTX_APPEARANCE,
    ELECLE_APPEARANCE,
    PARKING_APPEARANCE,
}
