/*
 * Performs an unchecked cast to ResetPasswordSucceeded, so any other event throws
 * ClassCastException. PasswordResultFilter must run before it.
 */
package app.accountflow

import kr.mellevo.socarapp4.feature.account.find.password.ResetPasswordViewModel
import io.reactivex.functions.Function

object PasswordResultCast : Function<Any, ResetPasswordViewModel.ResetPasswordSucceeded> {
    override fun apply(it: Any): ResetPasswordViewModel.ResetPasswordSucceeded = it as ResetPasswordViewModel.ResetPasswordSucceeded
}
