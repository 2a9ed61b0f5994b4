/*
 * Passes only SignUpViewModel.AccountExistsSignal items, matching what SignUpEventCaster expects
 * downstream.
 */
package app.signup.bridge

import kr.mellevo.socarapp4.feature.account.signup.SignUpViewModel

object SignUpEventFilter : io.reactivex.functions.Predicate<Any> {

    override fun test(it: Any): Boolean {
        return it is SignUpViewModel.AccountExistsSignal
    }
}
