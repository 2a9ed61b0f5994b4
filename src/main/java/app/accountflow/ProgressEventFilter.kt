/*
 * Keeps only BaseViewModel.LoadingState events, so ProgressEventCast never receives another type.
 */
package app.accountflow

import kr.mellevo.socarapp4.common.view.model.BaseViewModel
import io.reactivex.functions.Predicate

object ProgressEventFilter : Predicate<Any> {
    override fun test(it: Any): Boolean = it is BaseViewModel.LoadingState
}
