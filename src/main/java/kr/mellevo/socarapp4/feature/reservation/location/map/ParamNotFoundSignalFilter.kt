/*
 * Rx predicate that passes only EmptySignal values, the signal ParamNotFoundHandler sends.
 */
package kr.mellevo.socarapp4.feature.reservation.location.map

import kr.mellevo.socarapp4.common.view.model.BaseViewModel
import io.reactivex.functions.Predicate

object ParamNotFoundSignalFilter : Predicate<Any> {
    override fun test(it: Any) = it is BaseViewModel.EmptySignal
}
