/*
 * Map service providers, with UNKNOWN_MAP marked as the default enum value.
 */
package kr.mellevo.protocol.server

import app.annotate.DefaultEnumValue
import proguard.annotation.KeepClassMembers

@KeepClassMembers
enum class MapServiceProvider {
  @DefaultEnumValue UNKNOWN_MAP,

  GOOGLE_MAPS,

  NAVER_MAPS,

  KAKAO_MAPS,
}
