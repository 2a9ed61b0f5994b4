/*
 * Keeps only RouteRegistrationViewModel.StateSignal elements of an untyped stream and drops every
 * other element.
 */
package app.di.route

import kr.mellevo.socarapp4.feature.register.route.RouteRegistrationViewModel
import io.reactivex.functions.Predicate

object StateSignalFilter : Predicate<Any> {
    override fun test(element: Any): Boolean = element is RouteRegistrationViewModel.StateSignal
}
