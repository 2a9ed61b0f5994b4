/*
 * Sets the register button's enabled state straight from each emitted Boolean, so true enables it
 * and false disables it.
 */
package app.di.license

import kr.mellevo.socarapp4.feature.register.license.confirm.RegisterLicenseConfirmActivity

class RegisterButtonEnabler(
    private val activity: RegisterLicenseConfirmActivity
) : (Boolean) -> Unit {
    override fun invoke(it: Boolean) {
        activity.binding.registerButton.isEnabled = it
    }
}
