/*
 * Publishes the received Boolean to the view model's terms stream, then inverts the terms checkbox
 * regardless of that value.
 */
package app.di.license

import kr.mellevo.socarapp4.feature.register.license.confirm.RegisterLicenseConfirmActivity

class TermsCheckedToggle(
    private val activity: RegisterLicenseConfirmActivity,
) : (Boolean) -> Unit {

    override fun invoke(it: Boolean) {
        with(activity) {
            viewModel.termsProvideInfoCheckBox.onNext(it)
            binding.terms.isChecked = !binding.terms.isChecked
        }
    }
}
