/*
 * Builds a zone detail signal that pairs the zone name fixed at construction with each incoming
 * list of service types.
 */
package kr.mellevo.socarapp4.feature.reservation.detail

import kr.mellevo.protocol.ServiceType

private class ZoneDetailSignalFactory(
    private val zoneName: String,
) : (List<ServiceType>) -> ReservationViewModel.ZoneDetailSignal {

    override fun invoke(it: List<ServiceType>): ReservationViewModel.ZoneDetailSignal {
        return ReservationViewModel.ZoneDetailSignal(zoneName, it)
    }
}
