package kr.mellevo.socarapp4.feature.reservation.location.map

import kr.mellevo.map.model.Location

/**
 * Wraps a location for display with animation off.
 */
internal object LocationToShowMapper : Function1<Location, LocationMapViewModel.LocationToShow> {
    override fun invoke(p1: Location) = LocationMapViewModel.LocationToShow(p1, needAnimation = false)
}
