/*
 * Enumerates marker background variants, with UNKNOWN_MARKER_BACKGROUND first and marked
 * @DefaultEnumValue.
 */
package kr.mellevo.protocol.server

import app.annotate.DefaultEnumValue
import proguard.annotation.KeepClassMembers

@KeepClassMembers
enum class MarkerBackground {
    @DefaultEnumValue
    UNKNOWN_MARKER_BACKGROUND,
    GANGNEUNG_MELLEVO_STATION,
    JEJU_MELLEVO_STATION,
}
