/*
 * Accepts only values that are BaseViewModel.LoadingState, so a stream filtered with it drops
 * every other emission.
 */
package kr.mellevo.socarapp4.feature.history

import kr.mellevo.socarapp4.common.view.model.BaseViewModel
import io.reactivex.functions.Predicate

internal object BaseEventFilter : Predicate<Any> {
    override fun test(t: Any): Boolean {
        return t is BaseViewModel.LoadingState
    }
}
