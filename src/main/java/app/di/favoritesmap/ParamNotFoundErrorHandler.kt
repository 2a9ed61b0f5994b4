/*
 * Error handler that reports whether it consumed the error. A ParamNotFoundException makes the
 * view model send an EmptySignal and returns true, and any other error returns false.
 */
package app.di.favoritesmap

import kr.mellevo.socarapp4.common.view.model.BaseViewModel
import kr.mellevo.socarapp4.feature.reservation.location.favorites.map.FavoritesLocationMapViewModel

internal class ParamNotFoundErrorHandler(
        private val viewModel: FavoritesLocationMapViewModel
) : (Throwable) -> Boolean {
    override fun invoke(it: Throwable) = when (it) {
        is BaseViewModel.ParamNotFoundException -> {
            viewModel.sendSignal(BaseViewModel.EmptySignal())
            true
        }
        else -> false
    }
}
