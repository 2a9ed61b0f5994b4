/*
 * Passes only EmptySignal values, so a finish stream ignores every other event type.
 */
package kr.mellevo.socarapp4.feature.reservation.location.favorites.list

import io.reactivex.functions.Predicate
import kr.mellevo.socarapp4.common.view.model.BaseViewModel

internal object FinishEventFilter : Predicate<Any> {
    override fun test(it: Any) = it is BaseViewModel.EmptySignal
}
