/*
 * Reports whether the issue-month field holds focus; the text argument is ignored, so only the
 * view's state decides.
 */
package app.di.license

import kr.mellevo.socarapp4.feature.register.license.confirm.RegisterLicenseConfirmActivity

class IssueDateMonthFocusedCheck(
    private val activity: RegisterLicenseConfirmActivity,
) : (CharSequence) -> Boolean {

    override fun invoke(it: CharSequence): Boolean {
        with(activity) {
            return binding.issueDateMonthEditText.hasFocus()
        }
    }
}
