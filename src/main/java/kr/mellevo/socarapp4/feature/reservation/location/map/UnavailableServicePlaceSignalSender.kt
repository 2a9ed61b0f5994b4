/*
 * Passes each UnavailableServicePlaceSignal to the view model's sendSignal, calling it with the
 * view model as receiver.
 */
package kr.mellevo.socarapp4.feature.reservation.location.map

class UnavailableServicePlaceSignalSender(
    private val model: LocationMapViewModel,
) : (LocationMapViewModel.UnavailableServicePlaceSignal) -> Unit {
    override operator fun invoke(signal: LocationMapViewModel.UnavailableServicePlaceSignal) {
        with(model) {
            sendSignal(signal)
        }
    }
}
