/*
 * Enumerates the kinds of charge a price line can carry, such as RENT, OIL, HIPASS, fees, fines,
 * bond items and refunds, led by UNKNOWN_CHARGED_TYPE, the constant marked as the default.
 */
package kr.mellevo.protocol.server.price

import app.annotate.DefaultEnumValue
import proguard.annotation.KeepClassMembers

@KeepClassMembers
enum class ChargedChargeType {
  @DefaultEnumValue
  UNKNOWN_CHARGED_TYPE,

  RENT,
  OIL,
  HIPASS,
  CANCEL_FEE,
  PENALTY,
  REFUND,
  RETURN_FEE,
  RESERVATION_FEE,
  ETC,
  LEASE,
  ACCIDENT,
  FINE,
  PROTECTION_FEE,
  D2D_FEE,
  ZEROCAR_FEE,
  BOND_INTEREST,
  BOND_LAWSUIT,
  BOND_ADJUST,
  SIN,
  CAR_WRECKER_CALL,
  HIPASS_PARKING,
  HIPASS_BTO,
  D2D_RETURN_FEE,
  PLAN_RENT,
  PLAN_DEPOSIT,
  AXA_DRIVER_INSURANCE_FEE,
  EV_RECHARGE_FEE,
  Z2D_RETURN_FEE,
}
