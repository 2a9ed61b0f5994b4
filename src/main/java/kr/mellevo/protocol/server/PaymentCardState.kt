package kr.mellevo.protocol.server

import annotations.EnumDefault
import proguard.annotation.KeepClassMembers

@KeepClassMembers
public enum class PaymentCardState {
  /**
   * Fallback constant when an unrecognised state string is read.
   */
  @EnumDefault
  UNAPPROVED,
  APPROVED,
  HOLD,
}
