/*
 * Handles a register tap by logging the click in the view model first, then starting driving
 * license registration.
 */
package app.di.license

import kr.mellevo.socarapp4.feature.register.license.confirm.RegisterLicenseConfirmActivity

class RegisterClickHandler(
    private val activity: RegisterLicenseConfirmActivity,
) : (Unit) -> Unit {

    override fun invoke(it: Unit) {
        with(activity) {
            viewModel.logRegisterClick()
            viewModel.registerDrivingLicense()
        }
    }
}
