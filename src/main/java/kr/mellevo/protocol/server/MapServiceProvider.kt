package kr.mellevo.protocol.server

import app.annotate.DefaultEnumValue as EnumDefault
import proguard.annotation.KeepClassMembers

@KeepClassMembers
enum class MapServiceProvider {
  /**
   * Fallback for unrecognized values, so new providers from the server don't fail parsing.
   */
  @EnumDefault UNKNOWN_MAP,

  GOOGLE_MAPS,

  NAVER_MAPS,

  KAKAO_MAPS,
}
