/*
 * Reports whether the second license-number field has focus; the emitted text is ignored, so only
 * focus decides.
 */
package app.di.license

import kr.mellevo.socarapp4.feature.register.license.confirm.RegisterLicenseConfirmActivity

class LicenseNumber02FocusCheck(
    private val activity: RegisterLicenseConfirmActivity
) : (CharSequence) -> Boolean {
    override fun invoke(it: CharSequence): Boolean {
        return activity.binding.drivingLicenseNumber02EditText.hasFocus()
    }
}
