/*
 * Casts any event to EmptyInputSignal for an RxJava map; other types throw, so filter first.
 */
package app.signin.ui

import kr.mellevo.socarapp4.feature.account.signin.SignInViewModel
import io.reactivex.functions.Function

object ViewEventCast : Function<Any, SignInViewModel.EmptyInputSignal> {

    override fun apply(it: Any): SignInViewModel.EmptyInputSignal {
        return it as SignInViewModel.EmptyInputSignal
    }
}
