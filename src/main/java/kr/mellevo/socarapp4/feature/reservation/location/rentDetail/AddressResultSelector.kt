/*
 * Function object that pulls the address lookup result, which may be null, out of selected
 * location data.
 */
package kr.mellevo.socarapp4.feature.reservation.location.rentDetail

import kr.mellevo.protocol.server.GetAddressResult

object AddressResultSelector : (RentDetailMapViewModel.SelectedLocationData) -> GetAddressResult? {
    override fun invoke(p1: RentDetailMapViewModel.SelectedLocationData): GetAddressResult? = p1.addressResult
}
