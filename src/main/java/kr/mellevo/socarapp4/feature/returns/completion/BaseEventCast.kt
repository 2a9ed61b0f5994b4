/*
 * Casts an item to EmptySignal; run it after BaseEventFilter, because any other item throws
 * ClassCastException.
 */
package kr.mellevo.socarapp4.feature.returns.completion

import kr.mellevo.socarapp4.common.view.model.BaseViewModel

internal object BaseEventCast : io.reactivex.functions.Function<Any, BaseViewModel.EmptySignal> {
    override fun apply(item: Any): BaseViewModel.EmptySignal = item as BaseViewModel.EmptySignal
}
