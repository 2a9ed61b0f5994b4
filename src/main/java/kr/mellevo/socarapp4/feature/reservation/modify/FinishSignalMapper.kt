/*
 * Casts an item to BaseViewModel.EmptySignal and throws ClassCastException for any other type, so
 * items must first pass FinishSignalFilter.
 */
package kr.mellevo.socarapp4.feature.reservation.modify

import kr.mellevo.socarapp4.common.view.model.BaseViewModel
import io.reactivex.functions.Function

object FinishSignalMapper : Function<Any, BaseViewModel.EmptySignal> {

    override fun apply(signal: Any): BaseViewModel.EmptySignal {
        return (signal as BaseViewModel.EmptySignal)
    }


}
