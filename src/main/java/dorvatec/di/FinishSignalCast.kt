/*
 * Casts any signal to EmptySignal; any other type throws ClassCastException, so FinishSignalFilter
 * must pass the value first.
 */
package dorvatec.di

import io.reactivex.functions.Function
import kr.mellevo.socarapp4.common.view.model.BaseViewModel

object FinishSignalCast : Function<Any, BaseViewModel.EmptySignal> {

    override fun apply(t: Any): BaseViewModel.EmptySignal = t as BaseViewModel.EmptySignal
}
