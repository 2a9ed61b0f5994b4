/*
 * Passes only when the caret in the first license-number field is at position 2 or beyond; the
 * text is ignored.
 */
package app.di.license

import kr.mellevo.socarapp4.feature.register.license.confirm.RegisterLicenseConfirmActivity

class LicenseNumber01CaretCheck(
    private val activity: RegisterLicenseConfirmActivity
) : (CharSequence) -> Boolean {
    override fun invoke(it: CharSequence): Boolean {
        return activity.binding.drivingLicenseNumber01EditText.selectionEnd >= 2
    }
}
