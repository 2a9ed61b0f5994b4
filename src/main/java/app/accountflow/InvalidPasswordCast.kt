/*
 * Performs an unchecked cast to InvalidPassword, so any other event throws ClassCastException.
 * InvalidPasswordFilter must therefore run before it in the stream.
 */
package app.accountflow

import kr.mellevo.socarapp4.feature.account.find.password.ResetPasswordViewModel
import io.reactivex.functions.Function

object InvalidPasswordCast : Function<Any, ResetPasswordViewModel.InvalidPassword> {
    override fun apply(it: Any): ResetPasswordViewModel.InvalidPassword = it as ResetPasswordViewModel.InvalidPassword
}
