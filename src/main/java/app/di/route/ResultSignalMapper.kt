/*
 * Casts an element to RouteRegistrationViewModel.EmptyResultSignal; any other type throws
 * ClassCastException, so ResultSignalFilter has to run first.
 */
package app.di.route

import kr.mellevo.socarapp4.feature.register.route.RouteRegistrationViewModel
import io.reactivex.functions.Function

object ResultSignalMapper : Function<Any, RouteRegistrationViewModel.EmptyResultSignal> {
    override fun apply(t: Any): RouteRegistrationViewModel.EmptyResultSignal =
        t as RouteRegistrationViewModel.EmptyResultSignal
}
