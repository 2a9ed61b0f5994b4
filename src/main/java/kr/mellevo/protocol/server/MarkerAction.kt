/*
 * Marker actions, with UNKNOWN_MARKER_ACTION marked as the default value.
 */
package kr.mellevo.protocol.server

import app.annotate.DefaultEnumValue
import proguard.annotation.KeepClassMembers

@KeepClassMembers
enum class MarkerAction {
  @DefaultEnumValue UNKNOWN_MARKER_ACTION,

  SELECTED,
}
