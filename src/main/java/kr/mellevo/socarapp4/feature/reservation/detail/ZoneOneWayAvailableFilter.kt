/*
 * Predicate over rental previews that returns the preview's isZoneOneWayAvailable value, so
 * filters keep only zones that allow one-way trips.
 */
package kr.mellevo.socarapp4.feature.reservation.detail

import kr.mellevo.protocol.isZoneOneWayAvailable
import kr.mellevo.protocol.server.PreviewCarRentalResult

private object ZoneOneWayAvailableFilter : (PreviewCarRentalResult) -> Boolean {

    override fun invoke(it: PreviewCarRentalResult): Boolean {
        return it.isZoneOneWayAvailable
    }
}
