package kr.mellevo.protocol.server

import app.annotate.DefaultEnumValue as Unspecified
import proguard.annotation.KeepClassMembers

@KeepClassMembers
enum class PasswordStrength {
  @Unspecified UNKNOWN_PASSWORD_STRENGTH,
  WEAK,
  FAIR,
  GOOD,
  STRONG,
  VERY_STRONG,
}
