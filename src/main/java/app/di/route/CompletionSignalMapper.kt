/*
 * Casts an element to RouteRegistrationViewModel.ErrorSignal; any other type throws
 * ClassCastException, so CompletionSignalFilter has to run first.
 */
package app.di.route

import kr.mellevo.socarapp4.feature.register.route.RouteRegistrationViewModel
import io.reactivex.functions.Function

object CompletionSignalMapper : Function<Any, RouteRegistrationViewModel.ErrorSignal> {
    override fun apply(t: Any): RouteRegistrationViewModel.ErrorSignal =
        t as RouteRegistrationViewModel.ErrorSignal
}
