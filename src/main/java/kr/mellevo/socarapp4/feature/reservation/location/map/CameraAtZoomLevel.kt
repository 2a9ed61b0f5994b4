/*
 * Turns a location into a camera target at a fixed zoom level of 15.5, animated or not as chosen
 * at construction.
 */
package kr.mellevo.socarapp4.feature.reservation.location.map

import kr.mellevo.map.model.Location
import kr.mellevo.socarapp4.feature.reservation.location.map.LocationMapViewModel.CameraToShow

class CameraAtZoomLevel(private val animated: Boolean) : (Location) -> CameraToShow {
    override fun invoke(location: Location) = CameraToShow(location, 15.5, animated)
}
