/*
 * Forwards every PinMessageToShow it receives, visible or not, to the view model's
 * isShowPinMessage through onNext.
 */
package kr.mellevo.socarapp4.feature.reservation.location.favorites.map

class PinMessageShowConsumer(
    private val viewModel: FavoritesLocationMapViewModel
) :
    (FavoritesLocationMapViewModel.PinMessageToShow) -> Unit {
    override fun invoke(show: FavoritesLocationMapViewModel.PinMessageToShow) {
        viewModel.isShowPinMessage.onNext(show)
    }
}
