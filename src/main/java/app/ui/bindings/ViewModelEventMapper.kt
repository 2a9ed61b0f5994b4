/*
 * Casts a raw event to EmptySignal, which succeeds only for events that ViewModelEventFilter would
 * let through.
 */
package app.ui.bindings

import kr.mellevo.socarapp4.common.view.model.BaseViewModel
import io.reactivex.functions.Function

object ViewModelEventMapper : Function<Any, BaseViewModel.EmptySignal> {

    override fun apply(event: Any): BaseViewModel.EmptySignal {
        return event as BaseViewModel.EmptySignal
    }
}
