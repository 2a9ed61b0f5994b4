/*
 * Error handler that ignores the Throwable and pushes false into the view model's
 * centerPinEnabledRelay.
 */
package kr.mellevo.socarapp4.feature.reservation.location.map

class ResetShowFlagOnError(val viewModel: LocationMapViewModel) : (Throwable) -> Unit {
    override fun invoke(it: Throwable) {
        viewModel.centerPinEnabledRelay.onNext(false)
    }
}
