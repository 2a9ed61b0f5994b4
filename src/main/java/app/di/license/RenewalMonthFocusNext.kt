/*
 * Moves focus from the renewal-month field to the next focusable view below it; the text argument
 * is unused.
 */
package app.di.license

import android.view.View
import kr.mellevo.socarapp4.feature.register.license.confirm.RegisterLicenseConfirmActivity

class RenewalMonthFocusNext(
    private val activity: RegisterLicenseConfirmActivity
) : (CharSequence) -> Unit {
    override fun invoke(it: CharSequence) {
        activity.binding.renewalDateMonthEditText.focusSearch(View.FOCUS_DOWN).requestFocus()
    }
}
