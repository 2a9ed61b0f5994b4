/*
 * Casts to EmptySignal and throws on other types, so it must follow FinishEventFilter.
 */
package kr.mellevo.socarapp4.feature.reservation.location.favorites.list

import io.reactivex.functions.Function
import kr.mellevo.socarapp4.common.view.model.BaseViewModel

internal object FinishEventMapper : Function<Any, BaseViewModel.EmptySignal> {
    override fun apply(it: Any) = it as BaseViewModel.EmptySignal
}
