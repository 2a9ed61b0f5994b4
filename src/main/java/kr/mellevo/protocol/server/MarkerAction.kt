package kr.mellevo.protocol.server

import app.annotate.DefaultEnumValue as EnumDefault
import proguard.annotation.KeepClassMembers

@KeepClassMembers
enum class MarkerAction {
  /**
   * Fallback for unrecognized actions, so new values from the server don't fail parsing.
   */
  @EnumDefault UNKNOWN_MARKER_ACTION,

  SELECTED,
}
