/*
 * Moves keyboard focus to whichever view Android finds below the first ID-code field; the emitted
 * text is ignored.
 */
package app.di.license

import android.view.View
import kr.mellevo.socarapp4.feature.register.license.confirm.RegisterLicenseConfirmActivity

class FocusIdCodeFirstPartAction(
    private val activity: RegisterLicenseConfirmActivity,
) : (CharSequence) -> Unit {

    override fun invoke(it: CharSequence) {
        with(activity) {
            // The search starts from this field, not the focused view, so layout order picks the
            // target.
            binding.idCodeFirstPartEditText.focusSearch(View.FOCUS_DOWN).requestFocus()
        }
    }
}
