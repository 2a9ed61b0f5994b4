/*
 * Predicate that accepts only BaseViewModel.LoadingState events.
 */
package app.signin.ui

import kr.mellevo.socarapp4.common.view.model.BaseViewModel

internal object ProgressEventFilter : io.reactivex.functions.Predicate<Any> {
    override fun test(it: Any) = it is BaseViewModel.LoadingState
}
