/*
 * Lets through only BaseViewModel.LoadingState values, so the cast in LoadingStateCaster cannot
 * fail on them.
 */
package kr.mellevo.socarapp4.feature.reservation.location.search

import io.reactivex.functions.Predicate
import kr.mellevo.socarapp4.common.view.model.BaseViewModel

object ItemSignalFilter : Predicate<Any> {

    override fun test(p1: Any): Boolean {
        return p1 is BaseViewModel.LoadingState
    }

}
