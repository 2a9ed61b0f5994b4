/*
 * Moves keyboard focus to the view Android finds below the issue-year field, ignoring the emitted
 * text.
 */
package app.di.license

import android.view.View
import kr.mellevo.socarapp4.feature.register.license.confirm.RegisterLicenseConfirmActivity

class FocusIssueYearAction(
    private val activity: RegisterLicenseConfirmActivity,
) : (CharSequence) -> Unit {

    override fun invoke(it: CharSequence) {
        with(activity) {
            // The search starts from the year field, so layout order picks the target.
            binding.issueDateYearEditText.focusSearch(View.FOCUS_DOWN).requestFocus()
        }
    }
}
