/*
 * A predicate used as an error handler. A ParamNotFoundException makes it send an EmptySignal to
 * the detail view model and return true. Any other error returns false, leaving it to the caller.
 */
package app.favorites.detail

import kr.mellevo.socarapp4.common.view.model.BaseViewModel
import kr.mellevo.socarapp4.feature.reservation.location.favorites.detail.FavoritesLocationDetailViewModel

class HandleParamNotFound(private val viewModel: FavoritesLocationDetailViewModel) : (Throwable) -> Boolean {

    override fun invoke(it: Throwable): Boolean {
        if (it is BaseViewModel.ParamNotFoundException) {
            viewModel.sendSignal(BaseViewModel.EmptySignal())
            return true
        }
        return false
    }
}
