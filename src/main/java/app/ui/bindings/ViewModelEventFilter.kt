/*
 * Passes only events that are BaseViewModel.EmptySignal, which is the type ViewModelEventMapper
 * casts to.
 */
package app.ui.bindings

import kr.mellevo.socarapp4.common.view.model.BaseViewModel
import io.reactivex.functions.Predicate

object ViewModelEventFilter : Predicate<Any> {

    override fun test(event: Any): Boolean {
        return event is BaseViewModel.EmptySignal
    }
}
