/*
 * Serves as an error callback: whatever the throwable, it calls the view model's blockUi with
 * false and the loading spec, then sends a LocationSelectSignal.
 */
package kr.mellevo.socarapp4.feature.reservation.location.favorites.map

import kr.mellevo.common.view.widget.LoadingSpec

class LoadingErrorHandler(
    private val viewModel: FavoritesLocationMapViewModel,
    private val loadingSpec: LoadingSpec
) :
    (Throwable) -> Unit {
    override fun invoke(it: Throwable) {
        viewModel.blockUi(false, loadingSpec)
        viewModel.sendSignal(FavoritesLocationMapViewModel.LocationSelectSignal())
    }
}
