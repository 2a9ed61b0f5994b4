/*
 * Names the coupon policy kinds, with members kept for ProGuard; the first constant,
 * COUPON_POLICY_UNRECOGNIZED, is the only one annotated DefaultEnumValue.
 */
package kr.mellevo.protocol.server

import app.annotate.DefaultEnumValue
import proguard.annotation.KeepClassMembers

@KeepClassMembers
enum class CouponPolicyDivision {
  @DefaultEnumValue
  COUPON_POLICY_UNRECOGNIZED,

  /**
   * Declaration order sets each constant's ordinal, so inserting or reordering constants shifts
   * ordinal values.
   */
  COUPON_POLICY_NORMAL,
  COUPON_POLICY_AC,
  COUPON_POLICY_PERIOD,
  COUPON_POLICY_SELL,
  COUPON_POLICY_CARZONE,
  COUPON_POLICY_COMPANY,
  COUPON_POLICY_CS,
  COUPON_POLICY_ZPLUS,
  COUPON_POLICY_B2B,
  COUPON_POLICY_SUBSCRIPTION,
  COUPON_POLICY_PARTNERSHIP,
  COUPON_POLICY_TARGET,
  COUPON_POLICY_COUPONBOOK,
  COUPON_POLICY_MEMBERSHIP,
  COUPON_POLICY_MAM,
  COUPON_POLICY_SOFAM,
  COUPON_POLICY_TEST,

  COUPON_POLICY_PASSPORT,
  COUPON_POLICY_VOUCHER
}
