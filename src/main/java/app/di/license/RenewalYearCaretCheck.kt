/*
 * Passes only when the caret in the renewal-year field is at position 4 or beyond; the text is
 * ignored.
 */
package app.di.license

import kr.mellevo.socarapp4.feature.register.license.confirm.RegisterLicenseConfirmActivity

class RenewalYearCaretCheck(
    private val activity: RegisterLicenseConfirmActivity
) : (CharSequence) -> Boolean {
    override fun invoke(it: CharSequence): Boolean {
        return activity.binding.renewalDateYearEditText.selectionEnd >= 4
    }
}
