/*
 * Casts an untyped event to EmptySignal; any other type throws ClassCastException, so events need
 * a type check first.
 */
package di.passport

import kr.mellevo.socarapp4.common.view.model.BaseViewModel

internal object EventCastMapper : io.reactivex.functions.Function<Any, BaseViewModel.EmptySignal> {

    override fun apply(it: Any): BaseViewModel.EmptySignal = it as BaseViewModel.EmptySignal

}
