/*
 * Error predicate that treats BaseViewModel.ParamNotFoundException as handled by emitting an
 * EmptySignal and returning true. Any other error returns false, and no signal is sent for it.
 */
package kr.mellevo.socarapp4.feature.reservation.location.search

import kr.mellevo.socarapp4.common.view.model.BaseViewModel

class ParamNotFoundHandler(private val model: SearchLocationViewModel) : (Throwable) -> Boolean {

    override fun invoke(p1: Throwable): Boolean {
        return if (p1 is BaseViewModel.ParamNotFoundException) {
            model.sendSignal(BaseViewModel.EmptySignal())
            true
        } else false
    }

}
