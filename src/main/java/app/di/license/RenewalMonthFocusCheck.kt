/*
 * Reports whether the renewal-month field has focus; the emitted text is ignored entirely.
 */
package app.di.license

import kr.mellevo.socarapp4.feature.register.license.confirm.RegisterLicenseConfirmActivity

class RenewalMonthFocusCheck(
    private val activity: RegisterLicenseConfirmActivity
) : (CharSequence) -> Boolean {
    override fun invoke(it: CharSequence): Boolean {
        return activity.binding.renewalDateMonthEditText.hasFocus()
    }
}
