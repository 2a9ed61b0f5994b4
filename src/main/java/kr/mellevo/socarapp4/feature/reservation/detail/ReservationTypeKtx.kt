package kr.mellevo.socarapp4.feature.reservation.detail

import kr.mellevo.protocol.mobile.webbridge.feature.reservation.CombinedReservationType

/** Whether the (possibly absent) combined reservation type is KTX; the reservation screen reads it from getOrNull(). */
val CombinedReservationType?.isKtx: Boolean
    get() = this == CombinedReservationType.KTX
