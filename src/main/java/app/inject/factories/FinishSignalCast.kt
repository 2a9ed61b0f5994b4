/*
 * Casts an untyped item to the empty signal. Any other type throws ClassCastException, so filter
 * first.
 */
package app.inject.factories

import kr.mellevo.socarapp4.common.view.model.BaseViewModel
import io.reactivex.functions.Function

internal object FinishSignalCast : Function<Any, BaseViewModel.EmptySignal> {

    override fun apply(signal: Any): BaseViewModel.EmptySignal {
        return signal as BaseViewModel.EmptySignal
    }
}
