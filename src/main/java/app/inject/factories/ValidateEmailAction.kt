/*
 * Ignores its Unit argument and asks the view model to check the e-mail each time it fires.
 */
package app.inject.factories

import kr.mellevo.socarapp4.feature.business.personal.register.email.PersonalBusinessEmailActivity

internal class ValidateEmailAction(
    private val activity: PersonalBusinessEmailActivity
) : (Unit) -> Unit {

    override fun invoke(unit: Unit) {
        activity.viewModel.checkEmailValidation()
    }
}
