/*
 * Rx filter predicate that keeps only LoadingState events, the type ProgressEventCast and
 * ProgressVisibilityUpdater consume.
 */
package kr.mellevo.socarapp4.feature.reservation.filter

import kr.mellevo.socarapp4.common.view.model.BaseViewModel
import io.reactivex.functions.Predicate

object ProgressEventPredicate : Predicate<Any> {
    override fun test(it: Any): Boolean {
        return it is BaseViewModel.LoadingState
    }
}
