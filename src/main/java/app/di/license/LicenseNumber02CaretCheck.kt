/*
 * Passes only when the caret in the second license-number field is at position 6 or beyond; the
 * text is ignored.
 */
package app.di.license

import kr.mellevo.socarapp4.feature.register.license.confirm.RegisterLicenseConfirmActivity

class LicenseNumber02CaretCheck(
    private val activity: RegisterLicenseConfirmActivity
) : (CharSequence) -> Boolean {
    override fun invoke(it: CharSequence): Boolean {
        return activity.binding.drivingLicenseNumber02EditText.selectionEnd >= 6
    }
}
