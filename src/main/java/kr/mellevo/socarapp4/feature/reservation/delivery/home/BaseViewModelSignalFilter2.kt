/*
 * Passes only BaseViewModel.EmptySignal items through an RxJava filter and rejects every other
 * type.
 */
package kr.mellevo.socarapp4.feature.reservation.delivery.home

import io.reactivex.functions.Predicate
import kr.mellevo.socarapp4.common.view.model.BaseViewModel

object BaseViewModelSignalFilter2 : Predicate<Any> {
    override fun test(it: Any): Boolean = it is BaseViewModel.EmptySignal
}
