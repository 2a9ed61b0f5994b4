package app.signin.ui

import kr.mellevo.socarapp4.feature.account.signin.SignInViewModel
import io.reactivex.functions.Predicate as q_2

object FindAccountSuccessPredicate : q_2<Any> {

    /**
     * Accepts only FindAccountSuccess, so FindAccountSuccessCast can follow it safely.
     */
    override fun test(it: Any): Boolean {
        return it is SignInViewModel.FindAccountSuccess
    }
}
