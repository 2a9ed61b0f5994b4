/*
 * RxJava filter that passes only LoadSignInUserId events, pairing with LoadSignInUserIdCast.
 */
package app.signin.ui

import kr.mellevo.socarapp4.feature.account.signin.SignInViewModel
import io.reactivex.functions.Predicate

object LoadSignInUserIdPredicate : Predicate<Any> {

    override fun test(it: Any): Boolean {
        return it is SignInViewModel.LoadSignInUserId
    }
}
