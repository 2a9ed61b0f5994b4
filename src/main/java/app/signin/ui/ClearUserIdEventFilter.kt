/*
 * Predicate that accepts an event only if it is a SignInViewModel.AccountNotFoundSignal.
 */
package app.signin.ui

import kr.mellevo.socarapp4.feature.account.signin.SignInViewModel

internal object ClearUserIdEventFilter : io.reactivex.functions.Predicate<Any> {
    override fun test(it: Any) = it is SignInViewModel.AccountNotFoundSignal
}
