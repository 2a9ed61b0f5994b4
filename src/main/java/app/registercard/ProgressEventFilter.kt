/*
 * Stream predicate that keeps only LoadingState items, so ProgressEventMapper's cast after it
 * cannot fail.
 */
package app.registercard

import kr.mellevo.socarapp4.common.view.model.BaseViewModel
import io.reactivex.functions.Predicate

object ProgressEventFilter : Predicate<Any> {
    override fun test(it: Any) = it is BaseViewModel.LoadingState
}
