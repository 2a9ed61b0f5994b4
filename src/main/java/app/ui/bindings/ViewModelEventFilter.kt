package app.ui.bindings

import kr.mellevo.socarapp4.common.view.model.BaseViewModel
import io.reactivex.functions.Predicate as q_2

/**
 * Passes only EmptySignal events.
 */
object ViewModelEventFilter : q_2<Any> {

    override fun test(event: Any): Boolean {
        return event is BaseViewModel.EmptySignal
    }
}
