/*
 * Lists authentication agents, with UNKNOWN_AUTH_AGENT marked as the default value.
 */
package kr.mellevo.protocol.server

import app.annotate.DefaultEnumValue
import proguard.annotation.KeepClassMembers

@KeepClassMembers
enum class AuthAgent {
  @DefaultEnumValue UNKNOWN_AUTH_AGENT,
  NICE,
  KCP,
  KG
}
