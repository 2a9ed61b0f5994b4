/*
 * Ignores its Unit input and asks the activity's view model to check email validation.
 */
package app.di.provider

import kr.mellevo.socarapp4.feature.business.email.EditEmailActivity

class EmailValidationAction(
    private val activity: EditEmailActivity,
) : (Unit) -> Unit {
    override fun invoke(p1: Unit) {
        activity.viewModel.checkEmailValidation()
    }
}
