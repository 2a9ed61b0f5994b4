package app.accountflow

import kr.mellevo.socarapp4.feature.account.find.password.ResetPasswordViewModel
import io.reactivex.functions.Function as o_2

/**
 * Unchecked cast; it relies on InvalidPasswordFilter running first.
 */
object InvalidPasswordCast : o_2<Any, ResetPasswordViewModel.InvalidPassword> {
    override fun apply(it: Any): ResetPasswordViewModel.InvalidPassword = it as ResetPasswordViewModel.InvalidPassword
}
