/*
 * Reports whether the renewal-year field has focus; the emitted text is ignored entirely.
 */
package app.di.license

import kr.mellevo.socarapp4.feature.register.license.confirm.RegisterLicenseConfirmActivity

class RenewalYearFocusCheck(
    private val activity: RegisterLicenseConfirmActivity
) : (CharSequence) -> Boolean {
    override fun invoke(it: CharSequence): Boolean {
        return activity.binding.renewalDateYearEditText.hasFocus()
    }
}
