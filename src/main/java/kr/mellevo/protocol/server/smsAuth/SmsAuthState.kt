package kr.mellevo.protocol.server.smsAuth

import app.annotate.DefaultEnumValue as Marker2
import proguard.annotation.KeepClassMembers

@KeepClassMembers
enum class SmsAuthState {
  /**
   * Listed first, before the two completion states.
   */
  @Marker2
  UNKNOWN_SMS_AUTH_STATE,

  COMPLETED,
  NOT_COMPLETED,
}
