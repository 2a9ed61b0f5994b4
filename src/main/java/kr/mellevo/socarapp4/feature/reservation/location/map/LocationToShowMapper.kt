/*
 * Wraps each location as a LocationToShow whose second argument is always false.
 */
package kr.mellevo.socarapp4.feature.reservation.location.map

import kr.mellevo.map.model.Location

object LocationToShowMapper : (Location) -> LocationMapViewModel.LocationToShow {
    override fun invoke(location: Location): LocationMapViewModel.LocationToShow {
        return LocationMapViewModel.LocationToShow(location, false)
    }
}
