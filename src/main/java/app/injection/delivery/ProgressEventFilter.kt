/*
 * Predicate that is true only for BaseViewModel.LoadingState values, ahead of
 * ProgressEventMapper's cast.
 */
package app.injection.delivery

import kr.mellevo.socarapp4.common.view.model.BaseViewModel
import io.reactivex.functions.Predicate

object ProgressEventFilter : Predicate<Any> {
    override fun test(value: Any): Boolean {
        return value is BaseViewModel.LoadingState
    }
}
