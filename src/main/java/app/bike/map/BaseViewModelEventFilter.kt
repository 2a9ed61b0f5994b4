/*
 * Passes only BaseViewModel.LoadingState objects from an untyped event stream and rejects
 * everything else.
 */
package app.bike.map

import kr.mellevo.socarapp4.common.view.model.BaseViewModel

internal object BaseViewModelEventFilter : io.reactivex.functions.Predicate<Any> {
    override fun test(it: Any): Boolean = it is BaseViewModel.LoadingState
}
