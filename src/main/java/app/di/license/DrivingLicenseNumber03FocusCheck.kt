/*
 * Predicate over text that ignores its argument and reports whether the third
 * driving-license-number field currently holds focus.
 */
package app.di.license

import kr.mellevo.socarapp4.feature.register.license.confirm.RegisterLicenseConfirmActivity

class DrivingLicenseNumber03FocusCheck(
    private val activity: RegisterLicenseConfirmActivity,
) : (CharSequence) -> Boolean {

    override fun invoke(it: CharSequence): Boolean = activity.binding.drivingLicenseNumber03EditText.hasFocus()
}
