/*
 * Reports whether the first ID-code field holds focus; the text argument is ignored, so only the
 * view's state counts.
 */
package app.di.license

import kr.mellevo.socarapp4.feature.register.license.confirm.RegisterLicenseConfirmActivity

class IdCodeFirstPartFocusedCheck(
    private val activity: RegisterLicenseConfirmActivity,
) : (CharSequence) -> Boolean {

    override fun invoke(it: CharSequence): Boolean {
        with(activity) {
            return binding.idCodeFirstPartEditText.hasFocus()
        }
    }
}
