/*
 * Moves focus from the first license-number field to the next focusable view below it; the text
 * argument is unused.
 */
package app.di.license

import android.view.View
import kr.mellevo.socarapp4.feature.register.license.confirm.RegisterLicenseConfirmActivity

class LicenseNumber01FocusNext(
    private val activity: RegisterLicenseConfirmActivity
) : (CharSequence) -> Unit {
    override fun invoke(it: CharSequence) {
        activity.binding.drivingLicenseNumber01EditText.focusSearch(View.FOCUS_DOWN).requestFocus()
    }
}
