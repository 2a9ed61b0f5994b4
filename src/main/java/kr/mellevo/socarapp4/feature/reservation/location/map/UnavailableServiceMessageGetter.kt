/*
 * Returns the message text of an UnavailableServicePlaceSignal, the reverse of
 * UnavailableServicePlaceSignalFactory.
 */
package kr.mellevo.socarapp4.feature.reservation.location.map

object UnavailableServiceMessageGetter : (LocationMapViewModel.UnavailableServicePlaceSignal) -> String {
    override operator fun invoke(signal: LocationMapViewModel.UnavailableServicePlaceSignal): String {
        return signal.message
    }
}
