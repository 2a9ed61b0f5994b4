package app.di.route

import kr.mellevo.socarapp4.feature.register.route.RouteRegistrationViewModel
import io.reactivex.functions.Function as o_2

object StateSignalMapper : o_2<Any, RouteRegistrationViewModel.StateSignal> {
    /**
     * The cast assumes StateSignalFilter ran first. Any other type throws ClassCastException.
     */
    override fun apply(t: Any): RouteRegistrationViewModel.StateSignal =
        t as RouteRegistrationViewModel.StateSignal
}
