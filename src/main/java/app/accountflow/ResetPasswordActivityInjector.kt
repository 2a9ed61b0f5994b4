/*
 * Declared as a single-method interface, so a lambda can supply the injection into
 * ResetPasswordActivity.
 */
package app.accountflow

import kr.mellevo.socarapp4.feature.account.find.password.ResetPasswordActivity

fun interface ResetPasswordActivityInjector {
    fun inject(activity: ResetPasswordActivity)
}
