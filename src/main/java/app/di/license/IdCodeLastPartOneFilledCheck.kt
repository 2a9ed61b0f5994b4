/*
 * Treats the last-part-one field as filled once its cursor end reaches index one or beyond.
 */
package app.di.license

import kr.mellevo.socarapp4.feature.register.license.confirm.RegisterLicenseConfirmActivity

class IdCodeLastPartOneFilledCheck(
    private val activity: RegisterLicenseConfirmActivity,
) : (CharSequence) -> Boolean {

    override fun invoke(it: CharSequence) = with(activity) {
        // Reads the selection end, not the emitted text, so one typed character with the cursor
        // after it gives true.
        binding.idCodeLastPartOneEditText.selectionEnd >= 1
    }
}
