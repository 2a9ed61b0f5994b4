/*
 * Reacts to an EmailValidSignal by starting the view model's payment-card check and the step that
 * completes the registration.
 */
package kr.mellevo.socarapp4.feature.business.personal.register.email

class CheckEmailHandler(private val activity: PersonalBusinessEmailActivity)
    : (PersonalBusinessEmailViewModel.EmailValidSignal) -> Unit
{
    override fun invoke(emailValidSignal: PersonalBusinessEmailViewModel.EmailValidSignal) {
        activity.viewModel.onCheckEmailValidity()
    }
}
