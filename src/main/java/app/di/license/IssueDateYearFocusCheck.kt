/*
 * Predicate that ignores its text argument and tells whether the issue-date year field currently
 * has focus.
 */
package app.di.license

import kr.mellevo.socarapp4.feature.register.license.confirm.RegisterLicenseConfirmActivity

class IssueDateYearFocusCheck(
    private val activity: RegisterLicenseConfirmActivity,
) : (CharSequence) -> Boolean {

    override fun invoke(it: CharSequence): Boolean = activity.binding.issueDateYearEditText.hasFocus()
}
