/*
 * RxJava filter that passes only NoAccountInfoSignal events, pairing with LoginEventCast on
 * untyped streams.
 */
package app.signin.ui

import kr.mellevo.socarapp4.feature.account.signin.SignInViewModel
import io.reactivex.functions.Predicate

object LoginEventPredicate : Predicate<Any> {

    override fun test(it: Any): Boolean {
        return it is SignInViewModel.NoAccountInfoSignal
    }
}
