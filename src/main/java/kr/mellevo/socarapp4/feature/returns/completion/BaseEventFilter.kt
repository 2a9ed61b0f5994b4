/*
 * Passes only EmptySignal items, letting BaseEventCast downstream cast without a
 * ClassCastException.
 */
package kr.mellevo.socarapp4.feature.returns.completion

import kr.mellevo.socarapp4.common.view.model.BaseViewModel

internal object BaseEventFilter : io.reactivex.functions.Predicate<Any> {
    override fun test(item: Any) = item is BaseViewModel.EmptySignal
}
