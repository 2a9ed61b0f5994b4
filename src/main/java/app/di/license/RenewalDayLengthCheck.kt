/*
 * Returns true once the selection end in the renewal day field is at 2 or more, so typing "07"
 * passes. The text it receives is ignored.
 */
package app.di.license

import kr.mellevo.socarapp4.feature.register.license.confirm.RegisterLicenseConfirmActivity

internal class RenewalDayLengthCheck(private val activity: RegisterLicenseConfirmActivity) : Function1<CharSequence, Boolean> {
    override fun invoke(it: CharSequence): Boolean =
        activity.binding.renewalDateDayEditText.selectionEnd >= 2
}
