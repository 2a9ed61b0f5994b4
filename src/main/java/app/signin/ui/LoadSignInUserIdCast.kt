/*
 * Casts any event to LoadSignInUserId for an RxJava map; other types throw, so filter first.
 */
package app.signin.ui

import kr.mellevo.socarapp4.feature.account.signin.SignInViewModel
import io.reactivex.functions.Function

object LoadSignInUserIdCast : Function<Any, SignInViewModel.LoadSignInUserId> {

    override fun apply(it: Any): SignInViewModel.LoadSignInUserId {
        return it as SignInViewModel.LoadSignInUserId
    }
}
