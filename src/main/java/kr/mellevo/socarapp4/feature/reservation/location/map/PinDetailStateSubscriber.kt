/*
 * Consumer for an optional pin detail paired with a flag. It pushes the flag to isMapReady, pushes
 * the pin detail to centerLocation, then disables the center pin.
 */
package kr.mellevo.socarapp4.feature.reservation.location.map

import kr.mellevo.optional.Optional
import kr.mellevo.socarapp4.common.model.PinLocationDetail

class PinDetailStateSubscriber(
    private val viewModel: LocationMapViewModel
) : (Pair<Optional<PinLocationDetail>, Boolean>) -> Unit {
    override fun invoke(p: Pair<Optional<PinLocationDetail>, Boolean>) {
        val (optional, booleanValue) = p

        viewModel.isMapReady.onNext(booleanValue)
        viewModel.centerLocation.onNext(optional)
        viewModel.centerPinEnabledRelay.onNext(false)
    }
}
