/*
 * Draws a validation result on the email input. Only Invalid turns on the error state and sets the
 * helper text. Every other result clears both.
 */
package kr.mellevo.socarapp4.feature.business.email

class EmailValidationRenderer(private val activity: EditEmailActivity) : (EditEmailViewModel.EmailValidation) -> Unit {
    override fun invoke(p1: EditEmailViewModel.EmailValidation) {
        activity.binding.editEmail.isStateError = p1 is EditEmailViewModel.Invalid
        activity.binding.editEmail.helperText = (p1 as? EditEmailViewModel.Invalid)?.message ?: ""
    }
}
