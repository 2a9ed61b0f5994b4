/*
 * States of the second password step: completed, not completed, or the unknown default constant.
 */
package kr.mellevo.protocol.server.secondPassword

import app.annotate.DefaultEnumValue
import proguard.annotation.KeepClassMembers

@KeepClassMembers
enum class SecondPasswordState {
  @DefaultEnumValue
  UNKNOWN_SECOND_PASSWORD_STATE,

  COMPLETED,
  NOT_COMPLETED,
}
