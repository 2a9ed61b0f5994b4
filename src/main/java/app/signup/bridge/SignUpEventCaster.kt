/*
 * Casts each item to SignUpViewModel.AccountExistsSignal and throws ClassCastException on any
 * other type, so SignUpEventFilter must screen items first.
 */
package app.signup.bridge

import kr.mellevo.socarapp4.feature.account.signup.SignUpViewModel

object SignUpEventCaster : io.reactivex.functions.Function<Any, SignUpViewModel.AccountExistsSignal> {

    override fun apply(it: Any): SignUpViewModel.AccountExistsSignal {
        return it as SignUpViewModel.AccountExistsSignal
    }
}
