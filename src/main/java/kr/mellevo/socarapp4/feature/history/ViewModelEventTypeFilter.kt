/*
 * Keeps items that are LoadingState instances and rejects every other event type before any cast.
 */
package kr.mellevo.socarapp4.feature.history

import io.reactivex.functions.Predicate
import kr.mellevo.socarapp4.common.view.model.BaseViewModel

object ViewModelEventTypeFilter : Predicate<Any> {
    override fun test(it: Any): Boolean {
        return (it is BaseViewModel.LoadingState)
    }
}
