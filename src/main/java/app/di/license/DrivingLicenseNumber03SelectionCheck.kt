/*
 * Predicate that ignores the text and is true once the third license-number field's selection end
 * is at position 2 or beyond.
 */
package app.di.license

import kr.mellevo.socarapp4.feature.register.license.confirm.RegisterLicenseConfirmActivity

class DrivingLicenseNumber03SelectionCheck(
    private val activity: RegisterLicenseConfirmActivity,
) : (CharSequence) -> Boolean {

    override fun invoke(it: CharSequence): Boolean = activity.binding.drivingLicenseNumber03EditText.selectionEnd >= 2
}
