/*
 * Exposes the isZoneOneWayAvailable check on a rental preview result as a plain Boolean function.
 */
package kr.mellevo.socarapp4.feature.reservation.detail

import kr.mellevo.protocol.isZoneOneWayAvailable
import kr.mellevo.protocol.server.PreviewCarRentalResult

internal object ZoneOneWayPredicate : (PreviewCarRentalResult) -> Boolean {
    override fun invoke(result: PreviewCarRentalResult): Boolean {
        return result.isZoneOneWayAvailable()
    }
}
