/*
 * Enumerates the discount error kinds; RentalDiscountError parcels them by name, so renaming a
 * constant makes earlier names unreadable.
 */
package kr.mellevo.protocol.server

import app.annotate.DefaultEnumValue
import proguard.annotation.KeepClassMembers

@KeepClassMembers
enum class RentalDiscountErrorCode {
  @DefaultEnumValue
  UNKNOWN_ERROR_CODE, // 기본 값 설정
  SKT_MEMBERSHIP_ERROR,
  COUPON_ERROR, // 쿠폰
  CREDIT_ERROR,
  PARTNERSHIP_ERROR,
  MOBILE_VOUCHER_ERROR,
  MOBILE_VOUCHER_AMOUNT_ERROR
}
