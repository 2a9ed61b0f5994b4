/*
 * Maps one password input to a single validation state. Empty input gives a bare invalid state, a
 * value failing the password format gives a rule error, and anything else is pending. The emission
 * is cut off once the first password field changes to another value.
 */
package kr.mellevo.socarapp4.feature.account.signup

import io.reactivex.Flowable
import kr.mellevo.socarapp4.feature.account.signup.SignUpViewModel.Invalid
import kr.mellevo.socarapp4.feature.account.signup.SignUpViewModel.ValidationPending
import kr.mellevo.socarapp4.feature.account.signup.SignUpViewModel.ValidationResult
import mellevo.Mellevo.R
import org.reactivestreams.Publisher

internal class PasswordValidator(private val viewModel: SignUpViewModel) : Function1<String, Publisher<out ValidationResult>> {

    override fun invoke(toValidate: String): Publisher<out ValidationResult> {
        return when {
            toValidate.isEmpty() -> Flowable.just(Invalid())
            // isPasswordFormat is reached through the with block on SignUpViewModel.
            !with(SignUpViewModel) { toValidate.isPasswordFormat() } -> Flowable.just(Invalid(R.string.error_msg_password_rule))
            else -> Flowable.just(ValidationPending())
        }.takeUntil(viewModel.password1st.flowable().filter { it != toValidate })
            .onErrorResumeNext(Flowable.empty())
    }
}
