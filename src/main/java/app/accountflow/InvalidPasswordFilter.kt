package app.accountflow

import kr.mellevo.socarapp4.feature.account.find.password.ResetPasswordViewModel
import io.reactivex.functions.Predicate as q_2

/**
 * Passes only InvalidPassword events, before InvalidPasswordCast.
 */
object InvalidPasswordFilter : q_2<Any> {
    override fun test(it: Any): Boolean = it is ResetPasswordViewModel.InvalidPassword
}
