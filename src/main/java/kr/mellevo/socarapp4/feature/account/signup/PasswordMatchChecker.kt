/*
 * Turns a (password, confirmation) pair into a one-item Flowable holding a validation result:
 * Invalid with no message when the confirmation is empty, Invalid with the mismatch message when
 * the two differ, and ValidationPending otherwise. The result is dropped early once the view
 * model's password2nd Flowable emits a different confirmation.
 */
package kr.mellevo.socarapp4.feature.account.signup

import io.reactivex.Flowable
import org.reactivestreams.Publisher

class PasswordMatchChecker(private val viewModel: SignUpViewModel) : Function1<Pair<String, String>, Publisher<out SignUpViewModel.ValidationResult>> {

    override fun invoke(p1: Pair<String, String>): Publisher<out SignUpViewModel.ValidationResult> {
        val (password, password2nd) = p1
        // For example, ("abc", "") gives plain Invalid, because emptiness is checked before
        // mismatch.
        return when {
            password2nd.isEmpty() -> Flowable.just<SignUpViewModel.ValidationResult>(SignUpViewModel.Invalid())
            password != password2nd -> Flowable.just<SignUpViewModel.ValidationResult>(SignUpViewModel.Invalid(mellevo.Mellevo.R.string.error_msg_password_discord))
            else -> Flowable.just<SignUpViewModel.ValidationResult>(SignUpViewModel.ValidationPending())
        }.takeUntil(viewModel.password2nd.flowable().filter(PasswordEqualityPredicate(password2nd)::invoke)) // stop once the confirmation input changes
            .onErrorResumeNext { _: Throwable -> Flowable.just<SignUpViewModel.ValidationResult>(SignUpViewModel.ValidationPending()) }
    }
}
