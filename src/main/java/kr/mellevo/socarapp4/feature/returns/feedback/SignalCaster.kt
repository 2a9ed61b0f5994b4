/*
 * Casts stream values to empty signals; values of any other type throw a cast exception.
 */
package kr.mellevo.socarapp4.feature.returns.feedback

import kr.mellevo.socarapp4.common.view.model.BaseViewModel

object SignalCaster : io.reactivex.functions.Function<Any, BaseViewModel.EmptySignal> {
    override fun apply(it: Any): BaseViewModel.EmptySignal = it as BaseViewModel.EmptySignal
}
