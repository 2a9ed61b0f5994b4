package kr.mellevo.socarapp4.feature.reservation.location.map

import kr.mellevo.map.model.Location

object LocationToShowMapper : (Location) -> LocationMapViewModel.LocationToShow {
    /**
     * Always marks the location with false for the second field.
     */
    override operator fun invoke(location: Location) = LocationMapViewModel.LocationToShow(location, false)
}
