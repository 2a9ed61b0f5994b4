/*
 * Sets the view model's show-validity flag to false for each new text, then publishes that text to
 * the e-mail stream, in that order.
 */
package app.inject.factories

import kr.mellevo.socarapp4.feature.business.personal.register.email.PersonalBusinessEmailActivity

internal class EmailInputHandler(
    private val activity: PersonalBusinessEmailActivity
) : (String) -> Unit {

    override fun invoke(it: String) {
        activity.viewModel.run {
            showValidityOfEmail.onNext(false)
            email.onNext(it)
        }
    }
}
