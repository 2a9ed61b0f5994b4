/*
 * Emits each boolean it receives on the view model's showPinLocationButton stream.
 */
package kr.mellevo.socarapp4.feature.reservation.map

internal class PinLocationButtonHandler(
    private val viewModel: RentMapViewModel,
) : (Boolean) -> Unit {
    override fun invoke(
        it: Boolean,
    ) = viewModel.showPinLocationButton.onNext(it)
}
