/*
 * Turns one email input into a stream of validation states for the sign-up form. A non-empty,
 * well-formed address first emits a checking state, then asks the server whether the id can be
 * used. Empty or malformed input yields a single invalid state. The stream stops as soon as the
 * view model's email becomes a different value. Errors go through the API error functions, then
 * fall back to an invalid state carrying the error message, and finally to an empty stream.
 */
package kr.mellevo.socarapp4.feature.account.signup

import io.reactivex.Flowable
import kr.mellevo.socarapp4.feature.account.signup.SignUpViewModel.Invalid
import kr.mellevo.socarapp4.feature.account.signup.SignUpViewModel.ValidationChecking
import kr.mellevo.socarapp4.feature.account.signup.SignUpViewModel.ValidationPending
import kr.mellevo.socarapp4.feature.account.signup.SignUpViewModel.ValidationResult
import rx.single.catchErrorFunctions
import rx.single.onCatchResumeNext
import mellevo.Mellevo.R
import org.reactivestreams.Publisher
import app.uri.isEmailFormat

internal class EmailValidator(private val viewModel: SignUpViewModel) : Function1<String, Publisher<out ValidationResult>> {

    override fun invoke(toValidate: String): Publisher<out ValidationResult> {
        // Validation is dropped as soon as the email input changes
        return when {
            toValidate.isNotEmpty() && toValidate.isEmailFormat -> viewModel.userController.validateSignUpId(toValidate)
                .map { if (it) ValidationPending() else Invalid(R.string.error_msg_email_address_duplication) }
                .toFlowable()
                .startWith(Flowable.just(ValidationChecking()))

            // Empty input gets an invalid state without a message argument, unlike malformed
            // input, which names the format error.
            toValidate.isEmpty() -> Flowable.just<ValidationResult>(Invalid())
            else -> Flowable.just<ValidationResult>(Invalid(R.string.error_msg_email_address))
        }.takeUntil(viewModel.email.flowable().filter { it != toValidate })
            .catchErrorFunctions(errorFunctions = viewModel.api2ErrorFunctions)
            .onCatchResumeNext { Flowable.fromCallable<ValidationResult> { Invalid(it.message.orEmpty()) } }
            .onErrorResumeNext(Flowable.empty())
    }
}
