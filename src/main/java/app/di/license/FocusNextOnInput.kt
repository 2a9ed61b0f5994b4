/*
 * On each text input, moves focus from drivingLicenseNumber02EditText to the view below it in
 * focus search order, ignoring the text itself.
 */
package app.di.license

import android.view.View
import kr.mellevo.socarapp4.feature.register.license.confirm.RegisterLicenseConfirmActivity

internal class FocusNextOnInput(private val activity: RegisterLicenseConfirmActivity) : Function1<CharSequence, Unit> {
    override fun invoke(it: CharSequence) {
        activity.binding.drivingLicenseNumber02EditText.focusSearch(View.FOCUS_DOWN).requestFocus()
    }
}
