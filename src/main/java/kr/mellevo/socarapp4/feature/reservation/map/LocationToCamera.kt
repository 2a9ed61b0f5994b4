/*
 * Wraps a location into a camera target at the zoom given at construction; a null zoom is passed
 * through, and animate keeps its default.
 */
package kr.mellevo.socarapp4.feature.reservation.map

import kr.mellevo.map.model.Location
import kr.mellevo.socarapp4.feature.reservation.map.RentMapViewModel.CameraToShow

class LocationToCamera(private val zoom: Double?) : Function1<Location, CameraToShow> {
    override fun invoke(location: Location) = CameraToShow.LatLng(
        zoomLevel = zoom,
        latLng = location
    )
}
