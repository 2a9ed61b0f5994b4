/*
 * Adds a check for whether a combined reservation type is KTX.
 */
package kr.mellevo.protocol.mobile

import kr.mellevo.protocol.mobile.webbridge.feature.reservation.CombinedReservationType

val CombinedReservationType.isKtx: Boolean
  get() = this == CombinedReservationType.KTX
