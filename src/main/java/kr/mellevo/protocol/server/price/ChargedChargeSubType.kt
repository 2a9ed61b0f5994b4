/*
 * Lists the sub-kinds a charged fee can have, led by an unknown default constant.
 */
package kr.mellevo.protocol.server.price

import app.annotate.DefaultEnumValue
import proguard.annotation.KeepClassMembers

@KeepClassMembers
enum class ChargedChargeSubType {
  @DefaultEnumValue
  UNKNOWN_CHARGED_SUB_TYPE,

  BASIC,
  EXTENSION,
  DELAY,
}
