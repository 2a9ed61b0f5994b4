/*
 * Maps an optional rental preview to its zone one-way flag through Optional.map with
 * IsZoneOneWayAvailable.
 */
package kr.mellevo.socarapp4.feature.reservation.detail

import kr.mellevo.optional.Optional
import kr.mellevo.protocol.server.PreviewCarRentalResult

internal class ZoneOneWayAvailability : ((Optional<PreviewCarRentalResult>) -> Optional<Boolean>) {
    override fun invoke(option: Optional<PreviewCarRentalResult>) = option.map(IsZoneOneWayAvailable())
}
