/*
 * Casts an event to ShowMessageSignal, and other types throw ClassCastException, so run
 * NavigateEventFilter first.
 */
package app.signin.ui

import kr.mellevo.socarapp4.feature.account.signin.SignInViewModel

internal object NavigateEventMapper : io.reactivex.functions.Function<Any, SignInViewModel.ShowMessageSignal> {
    override fun apply(it: Any) = it as SignInViewModel.ShowMessageSignal
}
