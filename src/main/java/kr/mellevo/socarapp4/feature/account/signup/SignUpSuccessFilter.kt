package kr.mellevo.socarapp4.feature.account.signup

import kr.mellevo.socarapp4.feature.account.signup.SignUpViewModel.Valid
import kr.mellevo.socarapp4.feature.account.signup.SignUpViewModel.ValidationResult

/**
 * True only for a valid result; pending, checking and invalid all give false.
 */
internal object SignUpSuccessFilter : Function1<ValidationResult, Boolean> {

    override fun invoke(it: ValidationResult): Boolean = it is Valid
}
