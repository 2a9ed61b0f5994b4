/*
 * Moves keyboard focus to whichever view Android finds below the issue-month field; the emitted
 * text itself is ignored.
 */
package app.di.license

import android.view.View
import kr.mellevo.socarapp4.feature.register.license.confirm.RegisterLicenseConfirmActivity

class FocusIssueMonthAction(
    private val activity: RegisterLicenseConfirmActivity,
) : (CharSequence) -> Unit {

    override fun invoke(it: CharSequence) {
        with(activity) {
            // The search starts from the month field, so layout order decides the target.
            binding.issueDateMonthEditText.focusSearch(View.FOCUS_DOWN).requestFocus()
        }
    }
}
