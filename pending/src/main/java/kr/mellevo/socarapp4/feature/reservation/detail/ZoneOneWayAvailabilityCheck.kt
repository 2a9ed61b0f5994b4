/*
 * Adapts a rental preview into a boolean by calling its isZoneOneWayAvailable extension, for use
 * as a function value.
 */
package kr.mellevo.socarapp4.feature.reservation.detail

import kr.mellevo.protocol.isZoneOneWayAvailable
import kr.mellevo.protocol.server.PreviewCarRentalResult

object ZoneOneWayAvailabilityCheck : (PreviewCarRentalResult) -> Boolean {

    override fun invoke(it: PreviewCarRentalResult): Boolean {
        return it.isZoneOneWayAvailable()
    }
}
