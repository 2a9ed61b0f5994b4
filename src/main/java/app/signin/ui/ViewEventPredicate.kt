/*
 * RxJava filter that passes only EmptyInputSignal events, pairing with ViewEventCast.
 */
package app.signin.ui

import kr.mellevo.socarapp4.feature.account.signin.SignInViewModel
import io.reactivex.functions.Predicate

object ViewEventPredicate : Predicate<Any> {

    override fun test(it: Any): Boolean {
        return it is SignInViewModel.EmptyInputSignal
    }
}
