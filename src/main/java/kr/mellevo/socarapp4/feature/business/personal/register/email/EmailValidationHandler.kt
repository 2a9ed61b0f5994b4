/*
 * Copies an EmailValidation state onto the email field. An Invalid state turns on the error state
 * and shows its message as helper text, and any other state clears both.
 */
package kr.mellevo.socarapp4.feature.business.personal.register.email

class EmailValidationHandler(private val activity: PersonalBusinessEmailActivity)
    : (PersonalBusinessEmailViewModel.EmailValidation) -> Unit
{
    override fun invoke(emailValidation: PersonalBusinessEmailViewModel.EmailValidation) {
        activity.binding.editEmail.isStateError = emailValidation is PersonalBusinessEmailViewModel.Invalid
        activity.binding.editEmail.helperText = (emailValidation as? PersonalBusinessEmailViewModel.Invalid)?.message ?: ""
    }
}
