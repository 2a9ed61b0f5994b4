/*
 * Casts each event to EmptySignal and throws ClassCastException on other types, so it needs a
 * preceding filter.
 */
package app.di.provider

import kr.mellevo.socarapp4.common.view.model.BaseViewModel
import io.reactivex.functions.Function

object FinishEventMapper : Function<Any, BaseViewModel.EmptySignal> {
    override fun apply(t: Any): BaseViewModel.EmptySignal {
        return t as BaseViewModel.EmptySignal
    }
}
