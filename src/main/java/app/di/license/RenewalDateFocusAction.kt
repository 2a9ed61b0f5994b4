/*
 * Ignores the incoming text and moves focus from the renewal-date day field to the next focusable
 * view below it.
 */
package app.di.license

import android.view.View
import kr.mellevo.socarapp4.feature.register.license.confirm.RegisterLicenseConfirmActivity

class RenewalDateFocusAction(
    private val activity: RegisterLicenseConfirmActivity,
) : (CharSequence) -> Unit {

    override fun invoke(sequence: CharSequence) {
        activity.binding.renewalDateDayEditText.focusSearch(View.FOCUS_DOWN).requestFocus()
    }
}
