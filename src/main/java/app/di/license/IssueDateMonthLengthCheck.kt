/*
 * Gives true once the month field's cursor end reaches position two, as after typing two digits
 * with the cursor last.
 */
package app.di.license

import kr.mellevo.socarapp4.feature.register.license.confirm.RegisterLicenseConfirmActivity

class IssueDateMonthLengthCheck(
    private val activity: RegisterLicenseConfirmActivity,
) : (CharSequence) -> Boolean {

    override fun invoke(it: CharSequence) = with(activity) {
        binding.issueDateMonthEditText.selectionEnd >= 2
    }
}
