package kr.mellevo.protocol.pairing

import app.annotate.DefaultEnumValue

import proguard.annotation.KeepClassMembers

@KeepClassMembers
enum class ReservationTopNoticeState {
  /**
   * Marked as the default constant; it is declared first, so it also has ordinal 0.
   */
  @DefaultEnumValue
  ENABLE, // 예약 상단 공지 사용중
  DISABLE, // 예약 상단 공지 사용하지 않음
}
