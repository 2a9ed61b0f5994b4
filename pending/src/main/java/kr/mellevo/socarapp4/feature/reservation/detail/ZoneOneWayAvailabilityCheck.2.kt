package kr.mellevo.socarapp4.feature.reservation.detail

import kr.mellevo.protocol.isZoneOneWayAvailable
import kr.mellevo.protocol.server.PreviewCarRentalResult

/**
 * Adapts the preview result's one-way availability check to a plain function.
 */
private object ZoneOneWayAvailabilityCheck : Function1<PreviewCarRentalResult, Boolean> {

    override fun invoke(p1: PreviewCarRentalResult): Boolean {
        return p1.isZoneOneWayAvailable()
    }
}
