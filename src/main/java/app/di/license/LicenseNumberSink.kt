/*
 * Forwards each string it receives to the view model's licenseNumber stream through onNext.
 */
package app.di.license

import kr.mellevo.socarapp4.feature.register.license.confirm.RegisterLicenseConfirmActivity

class LicenseNumberSink(
    private val activity: RegisterLicenseConfirmActivity,
) : (String) -> Unit {

    override fun invoke(s: String) {
        activity.viewModel.licenseNumber.onNext(s)
    }
}
