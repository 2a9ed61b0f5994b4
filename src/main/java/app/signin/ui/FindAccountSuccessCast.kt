/*
 * Casts any event to FindAccountSuccess as an RxJava map step; any other type throws
 * ClassCastException, so filter first.
 */
package app.signin.ui

import kr.mellevo.socarapp4.feature.account.signin.SignInViewModel
import io.reactivex.functions.Function

object FindAccountSuccessCast : Function<Any, SignInViewModel.FindAccountSuccess> {

    override fun apply(it: Any): SignInViewModel.FindAccountSuccess {
        return it as SignInViewModel.FindAccountSuccess
    }
}
