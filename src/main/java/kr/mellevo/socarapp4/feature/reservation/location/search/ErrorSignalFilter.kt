/*
 * Lets through only values that are BaseViewModel.EmptySignal, so a later cast such as
 * ErrorSignalCaster cannot fail.
 */
package kr.mellevo.socarapp4.feature.reservation.location.search

import io.reactivex.functions.Predicate
import kr.mellevo.socarapp4.common.view.model.BaseViewModel

object ErrorSignalFilter : Predicate<Any> {

    override fun test(p1: Any): Boolean {
        return p1 is BaseViewModel.EmptySignal
    }

}
