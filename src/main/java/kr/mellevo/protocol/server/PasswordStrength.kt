/*
 * Password strength levels from weakest to strongest, with UNKNOWN_PASSWORD_STRENGTH marked as
 * DefaultEnumValue.
 */
package kr.mellevo.protocol.server

import app.annotate.DefaultEnumValue
import proguard.annotation.KeepClassMembers

@KeepClassMembers
enum class PasswordStrength {
  @DefaultEnumValue UNKNOWN_PASSWORD_STRENGTH,
  WEAK,
  FAIR,
  GOOD,
  STRONG,
  VERY_STRONG,
}
