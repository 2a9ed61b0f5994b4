/*
 * Passes only ResetPasswordViewModel.InvalidPassword instances, so InvalidPasswordCast can cast
 * them without failing.
 */
package app.accountflow

import kr.mellevo.socarapp4.feature.account.find.password.ResetPasswordViewModel
import io.reactivex.functions.Predicate

object InvalidPasswordFilter : Predicate<Any> {
    override fun test(it: Any): Boolean = it is ResetPasswordViewModel.InvalidPassword
}
