/*
 * Keeps only BaseViewModel.LoadingState elements of an untyped stream and drops every other
 * element.
 */
package app.di.route

import kr.mellevo.socarapp4.common.view.model.BaseViewModel
import io.reactivex.functions.Predicate

object ProgressSignalFilter : Predicate<Any> {
    override fun test(element: Any): Boolean = element is BaseViewModel.LoadingState
}
