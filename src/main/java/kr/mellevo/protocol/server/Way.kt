package kr.mellevo.protocol.server

import app.annotate.DefaultEnumValue

import proguard.annotation.KeepClassMembers

/**
 * 대여 방식. [toRentalOption]에서 렌탈/배송으로 매핑
 * - 렌탈: ROUND, ZONE_ONEWAY
 * - 배송: DELIVERY_ROUND, DELIVERY_ONEWAY, DELIVERY_REV
 */
@KeepClassMembers
public enum class Way {
  /**
   * Unrecognised values decode to UNKNOWN_WAY instead of failing.
   */
  @DefaultEnumValue
  UNKNOWN_WAY,
  ROUND,
  /**
   * ONEWAY is missing from toRentalOption's lists and therefore maps to UNKNOWN_DELIVERY_OPTION.
   */
  ONEWAY,
  DELIVERY_ROUND,
  DELIVERY_ONEWAY,
  DELIVERY_REV,
  ZONE_ONEWAY,
}
