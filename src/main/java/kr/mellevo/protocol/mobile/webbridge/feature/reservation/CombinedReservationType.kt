/*
 * Reservation kinds for the web bridge, with UNKNOWN_RESERVATION_TYPE marked as the default value.
 */
package kr.mellevo.protocol.mobile.webbridge.feature.reservation

import app.annotate.DefaultEnumValue

import proguard.annotation.KeepClassMembers

@KeepClassMembers
public enum class CombinedReservationType {
  @DefaultEnumValue
  UNKNOWN_RESERVATION_TYPE,

  KTX
}
