/*
 * Casts an event to AccountNotFoundSignal, and other types throw ClassCastException, so apply
 * ClearUserIdEventFilter first.
 */
package app.signin.ui

import kr.mellevo.socarapp4.feature.account.signin.SignInViewModel

internal object ClearUserIdEventMapper : io.reactivex.functions.Function<Any, SignInViewModel.AccountNotFoundSignal> {
    override fun apply(it: Any) = it as SignInViewModel.AccountNotFoundSignal
}
