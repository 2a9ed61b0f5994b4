/*
 * Builds a ReservationDetailSignal from reservation options and an optional reservation type. When
 * the type is empty, UNKNOWN_RESERVATION_TYPE is used instead, so the signal always carries a
 * concrete type value.
 */
package kr.mellevo.socarapp4.feature.reservation.delivery.home

import kr.mellevo.optional.Optional
import kr.mellevo.protocol.mobile.webbridge.feature.reservation.CombinedReservationType
import kr.mellevo.socarapp4.feature.reservation.model.ReservationOptions

object ReservationDetailMapper : (Pair<ReservationOptions, Optional<CombinedReservationType>>) -> DeliveryHomeViewModel.ReservationDetailSignal by { (options, reservationType) ->
    DeliveryHomeViewModel.ReservationDetailSignal(options, reservationType.getOrElse(CombinedReservationType.UNKNOWN_RESERVATION_TYPE))
}
