/*
 * States of SMS authentication: completed, not completed, or the unknown default.
 */
package kr.mellevo.protocol.server.smsAuth

import app.annotate.DefaultEnumValue
import proguard.annotation.KeepClassMembers

@KeepClassMembers
enum class SmsAuthState {
  @DefaultEnumValue
  UNKNOWN_SMS_AUTH_STATE,

  COMPLETED,
  NOT_COMPLETED,
}
