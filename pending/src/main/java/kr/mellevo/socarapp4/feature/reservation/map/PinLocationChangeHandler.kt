/*
 * Applies a start and end pin pair to the return-map view model. The start pin is forwarded, and
 * its detail, end-detail and additional-cost relays are reset to none. The end pin then sets
 * end-detail visibility and may move the camera. The nested mappers are chained on the end pin's
 * Optional to build the camera target.
 */
package kr.mellevo.socarapp4.feature.reservation.map

import kr.mellevo.map.model.Location
import kr.mellevo.optional.Optional
import kr.mellevo.protocol.server.Zone
import kr.mellevo.socarapp4.common.PinLocation

class PinLocationChangeHandler(val model: ReturnMapViewModel) :
    (Pair<Optional<PinLocation>, Optional<PinLocation>>) -> Unit {
    override fun invoke(p1: Pair<Optional<PinLocation>, Optional<PinLocation>>) {
        val (startPinLocation, endPinLocation) = p1
        // The start is pushed as the Optional itself, so an empty start is forwarded as well.
        if (startPinLocation != null) {
            model.startLocation.onNext(startPinLocation)
            model.locationDetailRelay.onNext(Optional.none())
            model.endLocationDetail.onNext(Optional.none())
            model.additionalCost.onNext(Optional.none()) // 추가 요금 초기화
        }
        model.endLocationDetailVisible.onNext(endPinLocation.isEmpty.not())
        // Both checks give 15.5, so an end pin whose zone or latLng mapping is defined moves the
        // camera to its anyLocation at 15.5; otherwise zoomLevel stays null and no camera update
        // is sent.
        val zoomLevel = when {
            endPinLocation.map(PinZoneMapper).isDefined -> 15.5
            endPinLocation.map(PinLatLngMapper).isDefined -> 15.5
            else -> null
        }
        if (endPinLocation.isDefined && zoomLevel != null) {
            model.cameraToUpdate.onNext(
                endPinLocation
                    .map(AnyLocationMapper)
                    .map(CameraToShowMapper(zoomLevel))
            )
        }
    }

    object PinZoneMapper : (PinLocation) -> Zone {
        override fun invoke(p1: PinLocation): Zone {
            return p1.zone
        }
    }

    object PinLatLngMapper : (PinLocation) -> Location {
        override fun invoke(p1: PinLocation): Location {
            return p1.latLng
        }
    }

    class CameraToShowMapper(val zoomLevel: Double) : (Location) -> ReturnMapViewModel.CameraToShow {
        override fun invoke(location: Location): ReturnMapViewModel.CameraToShow {
            return ReturnMapViewModel.CameraToShow(
                location,
                zoomLevel,
                true,
            )
        }
    }

    object AnyLocationMapper : (PinLocation) -> Location {
        override fun invoke(it: PinLocation): Location {
            return it.anyLocation
        }
    }
}
