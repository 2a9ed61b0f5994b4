/*
 * Handles UnusedSignal, which is sent after an Invalid email result, by turning on the view
 * model's showValidityOfEmail flag.
 */
package kr.mellevo.socarapp4.feature.business.personal.register.email

class ShowValidityHandler(private val activity: PersonalBusinessEmailActivity)
    : (PersonalBusinessEmailViewModel.UnusedSignal) -> Unit
{
    override fun invoke(unusedSignal: PersonalBusinessEmailViewModel.UnusedSignal) {
        activity.viewModel.showValidityOfEmail.onNext(true)
    }
}
