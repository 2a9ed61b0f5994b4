/*
 * Pairs one zone with each zone-detail result as a present SelectedLocationData. Unlike the
 * address mapping, whether the marker is available comes from the selectable flag given at
 * construction.
 */
package kr.mellevo.socarapp4.feature.reservation.location.rentDetail

import kr.mellevo.optional.Optional
import kr.mellevo.optional.asOptional
import kr.mellevo.protocol.server.GetZoneDetailResult
import kr.mellevo.protocol.server.Zone

class ZoneDetailToSelectedLocation(private val zone: Zone, private val selectable: Boolean) : Function1<GetZoneDetailResult, Optional<RentDetailMapViewModel.SelectedLocationData>> {
    override fun invoke(zoneDetailResult: GetZoneDetailResult): Optional<RentDetailMapViewModel.SelectedLocationData> {
        return RentDetailMapViewModel.SelectedLocationData(zone = zone, zoneResult = zoneDetailResult, markerAvailable = selectable).asOptional()
    }
}
