package kr.mellevo.protocol.server.secondPassword

import app.annotate.DefaultEnumValue as Marker2
import proguard.annotation.KeepClassMembers

@KeepClassMembers
enum class SecondPasswordState {
  /**
   * Listed first, before the two completion states.
   */
  @Marker2
  UNKNOWN_SECOND_PASSWORD_STATE,

  COMPLETED,
  NOT_COMPLETED,
}
