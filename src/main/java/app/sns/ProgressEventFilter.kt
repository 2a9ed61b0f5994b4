package app.sns

import kr.mellevo.socarapp4.common.view.model.BaseViewModel
import io.reactivex.functions.Predicate

/**
 * Tests whether an event is a progress event.
 */
object ProgressEventFilter : Predicate<Any> {
    /**
     * Pairs with ProgressEventMapper, which casts only what passes here.
     */
    override fun test(p1: Any): Boolean {
        return p1 is BaseViewModel.LoadingState
    }
}
