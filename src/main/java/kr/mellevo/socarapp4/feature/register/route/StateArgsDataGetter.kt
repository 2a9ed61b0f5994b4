/*
 * Extracts the IntentBuilder carried by a StateSignal, as a stateless function object.
 */
package kr.mellevo.socarapp4.feature.register.route

import intent.IntentBuilder

internal object StateArgsDataGetter : Function1<RouteRegistrationViewModel.StateSignal, IntentBuilder> {
    override fun invoke(signal: RouteRegistrationViewModel.StateSignal): IntentBuilder {
        return signal.argsData
    }
}
