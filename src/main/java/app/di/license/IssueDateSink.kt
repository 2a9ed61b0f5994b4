/*
 * Forwards an already assembled issue-date string unchanged to the view model's issue-date stream.
 */
package app.di.license

import kr.mellevo.socarapp4.feature.register.license.confirm.RegisterLicenseConfirmActivity

class IssueDateSink(
    private val activity: RegisterLicenseConfirmActivity,
) : (String) -> Unit {

    override fun invoke(it: String) {
        with(activity) {
            viewModel.licenseIssueDate.onNext(it)
        }
    }
}
