/*
 * RxJava filter that passes only FindAccountSuccess events, pairing with FindAccountSuccessCast to
 * narrow an untyped stream.
 */
package app.signin.ui

import kr.mellevo.socarapp4.feature.account.signin.SignInViewModel
import io.reactivex.functions.Predicate

object FindAccountSuccessPredicate : Predicate<Any> {

    override fun test(it: Any): Boolean {
        return it is SignInViewModel.FindAccountSuccess
    }
}
