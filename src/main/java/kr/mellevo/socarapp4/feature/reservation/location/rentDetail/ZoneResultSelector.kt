/*
 * Function object that extracts the zone detail result, which may be null, from selected location
 * data.
 */
package kr.mellevo.socarapp4.feature.reservation.location.rentDetail

import kr.mellevo.protocol.server.GetZoneDetailResult

object ZoneResultSelector : (RentDetailMapViewModel.SelectedLocationData) -> GetZoneDetailResult? {
    override fun invoke(p1: RentDetailMapViewModel.SelectedLocationData): GetZoneDetailResult? = p1.zoneResult
}
