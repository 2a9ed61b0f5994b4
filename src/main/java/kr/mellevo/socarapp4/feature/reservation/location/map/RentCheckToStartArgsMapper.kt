/*
 * Builds rent detail start args from a rent-check signal, copying its start location and parking
 * lot and always setting fromChangedDeliveryUx to true.
 */
package kr.mellevo.socarapp4.feature.reservation.location.map

import kr.mellevo.socarapp4.feature.reservation.location.rentDetail.RentDetailActivity

internal object RentCheckToStartArgsMapper : Function1<LocationMapViewModel.RentCheckSignal, RentDetailActivity.StartArgs> {
    override fun invoke(p1: LocationMapViewModel.RentCheckSignal) = RentDetailActivity.StartArgs(
        location = p1.startLocation,
        fromChangedDeliveryUx = true,
        parkingLot = p1.parkingLot
    )
    }
