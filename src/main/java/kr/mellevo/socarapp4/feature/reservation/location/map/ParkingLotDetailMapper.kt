/*
 * Builds the optional parking lot detail for the selected map pin and service type. A location and
 * a parking lot are read from the pin. If either is missing, a ready none comes back and no lookup
 * is made. Otherwise the view model looks up the address and service-area status for that
 * location. The result is packed into a ParkingLotDetail and wrapped as an Optional.
 */
package kr.mellevo.socarapp4.feature.reservation.location.map

import io.reactivex.Single
import io.reactivex.SingleSource
import kr.mellevo.optional.Optional
import kr.mellevo.protocol.ServiceType
import kr.mellevo.protocol.toLocation
import kr.mellevo.protocol.toMapLocation
import kr.mellevo.socarapp4.common.model.PinLocationDetail
import kr.mellevo.socarapp4.common.view.map.marker.v2.MapMarkerV2Item
import rx.single.wrapOption

class ParkingLotDetailMapper(
    private val viewModel: LocationMapViewModel
) : (Pair<Optional<MapMarkerV2Item>, ServiceType>) -> SingleSource<out Optional<LocationMapViewModel.ParkingLotDetail>> {
    override fun invoke(
        pair: Pair<Optional<MapMarkerV2Item>, ServiceType>
    ): SingleSource<out Optional<LocationMapViewModel.ParkingLotDetail>> {
        val (mapPin, serviceType) = pair

        val latLng = mapPin.orNull?.latLng
        // location stays null when there is no pin or the pin has no coordinates.
        val location = if (mapPin.orNull == null || latLng == null) {
            null
        } else {
            latLng.toLocation()
        }
        val parkingLot = mapPin.orNull?.parkingLot

        // For example, a pin with coordinates but a null parkingLot takes this branch and returns
        // none.
        return if (location == null || parkingLot == null) {
            Single.just(Optional.none<LocationMapViewModel.ParkingLotDetail>())
        } else {
            // The lookup result is destructured into the address and the in-service-area flag; the
            // location is converted to map form for the PinLocationDetail.
            viewModel.getAndCheckAddress(
                location,
                serviceType
            )
                .map { (address, isInServiceArea) ->
                    LocationMapViewModel.ParkingLotDetail(
                        PinLocationDetail(
                            parkingLot,
                            location.toMapLocation(),
                            address
                        ),
                        isInServiceArea
                    )
                }
                .wrapOption()
        }
    }
}
