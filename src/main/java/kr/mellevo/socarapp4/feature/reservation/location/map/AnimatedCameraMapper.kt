/*
 * Rebuilds a camera target with the same location and zoom level, but with the animation flag
 * fixed when the mapper was constructed.
 */
package kr.mellevo.socarapp4.feature.reservation.location.map

import kr.mellevo.socarapp4.feature.reservation.location.map.LocationMapViewModel.CameraToShow

class AnimatedCameraMapper(private val animated: Boolean) : (CameraToShow) -> CameraToShow {
    override fun invoke(operator: CameraToShow): CameraToShow {
        val (location, zoomLevel) = operator
        return CameraToShow(location, zoomLevel, animated)
    }
}
