/*
 * Reports whether the last-part-one ID-code field holds focus; the emitted text is ignored, so
 * only view state matters.
 */
package app.di.license

import kr.mellevo.socarapp4.feature.register.license.confirm.RegisterLicenseConfirmActivity

class IdCodeLastPartOneFocusedCheck(
    private val activity: RegisterLicenseConfirmActivity,
) : (CharSequence) -> Boolean {

    override fun invoke(it: CharSequence): Boolean {
        with(activity) {
            return binding.idCodeLastPartOneEditText.hasFocus()
        }
    }
}
