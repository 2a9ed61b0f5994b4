/*
 * Reads the zone one-way flag from a rental preview through the protocol extension property, for
 * use as a mapping function.
 */
package kr.mellevo.socarapp4.feature.reservation.detail

import kr.mellevo.protocol.isZoneOneWayAvailable
import kr.mellevo.protocol.server.PreviewCarRentalResult

internal class IsZoneOneWayAvailable : ((PreviewCarRentalResult) -> Boolean) {
    override fun invoke(it: PreviewCarRentalResult) = it.isZoneOneWayAvailable
}
