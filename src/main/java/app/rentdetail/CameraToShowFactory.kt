package app.rentdetail

import kr.mellevo.map.model.Location
import kr.mellevo.socarapp4.feature.reservation.location.rentDetail.RentDetailMapViewModel

/**
 * Camera target for a location, at the map's own zoom.
 */
class CameraToShowFactory(private val animate: Boolean) : (Location) -> RentDetailMapViewModel.CameraToShow {
    override fun invoke(location: Location) = RentDetailMapViewModel.CameraToShow(location, animate = animate)
}
