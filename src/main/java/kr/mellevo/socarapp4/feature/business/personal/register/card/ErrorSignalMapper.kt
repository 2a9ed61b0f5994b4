/*
 * Casts an item to EmptySignal. Any other type throws ClassCastException, so this must follow
 * ErrorSignalFilter.
 */
package kr.mellevo.socarapp4.feature.business.personal.register.card

import io.reactivex.functions.Function
import kr.mellevo.socarapp4.common.view.model.BaseViewModel

internal object ErrorSignalMapper : Function<Any, BaseViewModel.EmptySignal> {

    override fun apply(
        t: Any
    ): BaseViewModel.EmptySignal = t as BaseViewModel.EmptySignal
}
