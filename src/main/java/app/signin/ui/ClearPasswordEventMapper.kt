/*
 * Casts any event to UnusedSignal, and any other type throws ClassCastException, so filter first.
 */
package app.signin.ui

import kr.mellevo.socarapp4.feature.account.signin.SignInViewModel

internal object ClearPasswordEventMapper : io.reactivex.functions.Function<Any, SignInViewModel.UnusedSignal> {
    override fun apply(it: Any) = it as SignInViewModel.UnusedSignal
}
