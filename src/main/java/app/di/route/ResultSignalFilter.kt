package app.di.route

import kr.mellevo.socarapp4.feature.register.route.RouteRegistrationViewModel
import io.reactivex.functions.Predicate as q_2

/**
 * Despite the name, this filter passes only EmptyResultSignal events.
 */
object ResultSignalFilter : q_2<Any> {
    override fun test(element: Any): Boolean = element is RouteRegistrationViewModel.EmptyResultSignal
}
