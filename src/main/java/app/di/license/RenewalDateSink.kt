/*
 * Pushes each received string into the view model's licenseRenewalDate stream with onNext.
 */
package app.di.license

import kr.mellevo.socarapp4.feature.register.license.confirm.RegisterLicenseConfirmActivity

class RenewalDateSink(
    private val activity: RegisterLicenseConfirmActivity,
) : (String) -> Unit {

    override fun invoke(s: String) {
        activity.viewModel.licenseRenewalDate.onNext(s)
    }
}
