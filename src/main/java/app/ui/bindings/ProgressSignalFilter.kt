/*
 * Passes only LoadingState items from an untyped stream; it tests the type and never casts.
 */
package app.ui.bindings

import kr.mellevo.socarapp4.common.view.model.BaseViewModel

object ProgressSignalFilter : io.reactivex.functions.Predicate<Any> {
    override fun test(t: Any) = t is BaseViewModel.LoadingState
}
