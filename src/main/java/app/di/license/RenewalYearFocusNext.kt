/*
 * Moves focus from the renewal-year field to the next focusable view below it; the text argument
 * is unused.
 */
package app.di.license

import android.view.View
import kr.mellevo.socarapp4.feature.register.license.confirm.RegisterLicenseConfirmActivity

class RenewalYearFocusNext(
    private val activity: RegisterLicenseConfirmActivity
) : (CharSequence) -> Unit {
    override fun invoke(it: CharSequence) {
        activity.binding.renewalDateYearEditText.focusSearch(View.FOCUS_DOWN).requestFocus()
    }
}
