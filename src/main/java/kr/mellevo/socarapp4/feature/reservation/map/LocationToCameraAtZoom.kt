/*
 * Turns a location into a camera target at a fixed zoom level of 15.5, with animation on or off as
 * chosen at construction.
 */
package kr.mellevo.socarapp4.feature.reservation.map

import kr.mellevo.map.model.Location
import kr.mellevo.socarapp4.feature.reservation.map.RentMapViewModel.CameraToShow

class LocationToCameraAtZoom(private val animate: Boolean) : Function1<Location, CameraToShow> {
    override fun invoke(location: Location) = CameraToShow.LatLng(
        zoomLevel = 15.5,
        latLng = location,
        animate = animate
    )
}
