/*
 * Casts any event to NoAccountInfoSignal for an RxJava map step; other types throw
 * ClassCastException, so filter first.
 */
package app.signin.ui

import kr.mellevo.socarapp4.feature.account.signin.SignInViewModel
import io.reactivex.functions.Function

object LoginEventCast : Function<Any, SignInViewModel.NoAccountInfoSignal> {

    override fun apply(it: Any): SignInViewModel.NoAccountInfoSignal {
        return it as SignInViewModel.NoAccountInfoSignal
    }
}
