/*
 * Casts a stream item to EmptySignal. Any other type throws ClassCastException, so
 * FinishEventFilter must run first.
 */
package app.di.reportcar

import kr.mellevo.socarapp4.common.view.model.BaseViewModel
import io.reactivex.functions.Function

object FinishEventMapper : Function<Any, BaseViewModel.EmptySignal> {

    override fun apply(output: Any): BaseViewModel.EmptySignal = output as BaseViewModel.EmptySignal

}
