/*
 * Casts an element to RouteRegistrationViewModel.StateSignal; any other type throws
 * ClassCastException, so StateSignalFilter has to run first.
 */
package app.di.route

import kr.mellevo.socarapp4.feature.register.route.RouteRegistrationViewModel
import io.reactivex.functions.Function

object StateSignalMapper : Function<Any, RouteRegistrationViewModel.StateSignal> {
    override fun apply(t: Any): RouteRegistrationViewModel.StateSignal =
        t as RouteRegistrationViewModel.StateSignal
}
