/*
 * Passes only when the caret in the renewal-month field is at position 2 or beyond; the text is
 * ignored.
 */
package app.di.license

import kr.mellevo.socarapp4.feature.register.license.confirm.RegisterLicenseConfirmActivity

class RenewalMonthCaretCheck(
    private val activity: RegisterLicenseConfirmActivity
) : (CharSequence) -> Boolean {
    override fun invoke(it: CharSequence): Boolean {
        return activity.binding.renewalDateMonthEditText.selectionEnd >= 2
    }
}
