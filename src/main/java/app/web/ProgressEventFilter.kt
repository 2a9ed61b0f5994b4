/*
 * An RxJava predicate keeping only LoadingState items; placed before ProgressEventCast, it keeps
 * that cast from failing.
 */
package app.web

import kr.mellevo.socarapp4.common.view.model.BaseViewModel
import io.reactivex.functions.Predicate

object ProgressEventFilter : Predicate<Any> {
    override fun test(it: Any): Boolean = it is BaseViewModel.LoadingState
}
