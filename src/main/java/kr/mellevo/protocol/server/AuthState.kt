/*
 * Lists authentication result states for the USIM and SMS_MO checks, with
 * UNKNOWN_AUTH_RESULT_STATE marked as the default.
 */
package kr.mellevo.protocol.server

import app.annotate.DefaultEnumValue
import proguard.annotation.KeepClassMembers

@KeepClassMembers
enum class AuthState {
  @DefaultEnumValue UNKNOWN_AUTH_RESULT_STATE,
  USIM_SUCCEEDED,
  USIM_FAILED,
  USIM_DENIED,
  SMS_MO_SUCCEEDED,
  SMS_MO_FAILED
}
