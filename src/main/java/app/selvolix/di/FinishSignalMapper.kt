/*
 * Casts each item to EmptySignal unchecked; other types throw ClassCastException, so filter first.
 */
package app.selvolix.di

import io.reactivex.functions.Function
import kr.mellevo.socarapp4.common.view.model.BaseViewModel

object FinishSignalMapper : Function<Any, BaseViewModel.EmptySignal> {
    override fun apply(it: Any): BaseViewModel.EmptySignal = it as BaseViewModel.EmptySignal
}
