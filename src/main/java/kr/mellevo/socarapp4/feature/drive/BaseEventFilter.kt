/*
 * Predicate passing only BaseViewModel.EmptySignal events out of a stream typed as Any.
 */
package kr.mellevo.socarapp4.feature.drive

import kr.mellevo.socarapp4.common.view.model.BaseViewModel
import io.reactivex.functions.Predicate

internal object BaseEventFilter : Predicate<Any> {
    override fun test(event: Any): Boolean {
        return event is BaseViewModel.EmptySignal
    }
}
