/*
 * Moves focus onward from the third license-number field: the incoming text is ignored, and the
 * next focusable view below that field is asked to take focus.
 */
package app.di.license

import android.view.View
import kr.mellevo.socarapp4.feature.register.license.confirm.RegisterLicenseConfirmActivity

class DrivingLicenseNumber03FocusAction(
    private val activity: RegisterLicenseConfirmActivity,
) : (CharSequence) -> Unit {

    override fun invoke(sequence: CharSequence) {
        activity.binding.drivingLicenseNumber03EditText.focusSearch(View.FOCUS_DOWN).requestFocus()
    }
}
