/*
 * Wraps a message string in a new UnavailableServicePlaceSignal; UnavailableServiceMessageGetter
 * reads the same text back out.
 */
package kr.mellevo.socarapp4.feature.reservation.location.map

object UnavailableServicePlaceSignalFactory : (String) -> LocationMapViewModel.UnavailableServicePlaceSignal {
    override operator fun invoke(msg: String): LocationMapViewModel.UnavailableServicePlaceSignal {
        return LocationMapViewModel.UnavailableServicePlaceSignal(message = msg)
    }
}
