/*
 * Error predicate: a ParamNotFoundException sends an EmptySignal through the view model and
 * returns true, while any other throwable returns false with no side effect.
 */
package kr.mellevo.socarapp4.feature.reservation.location.map

import kr.mellevo.socarapp4.common.view.model.BaseViewModel

class ParamNotFoundHandler(
    private val viewModel: LocationMapViewModel
) : (Throwable) -> Boolean {
    override fun invoke(it: Throwable): Boolean {
        return if (it is BaseViewModel.ParamNotFoundException) {
            viewModel.sendSignal(BaseViewModel.EmptySignal())
            true
        } else false
    }
}
