/*
 * Builds the Invalid result only when call runs, from the throwable's message, and uses an empty
 * string when that message is null.
 */
package app.signup.bridge

import java.util.concurrent.Callable
import kr.mellevo.socarapp4.feature.account.signup.SignUpViewModel

/** Wraps the error message in an [SignUpViewModel.Invalid]; [type] selects the branch. */
class InvalidCallable(private val throwable: Throwable, private val type: Int) : Callable<SignUpViewModel.Invalid> {
  override fun call(): SignUpViewModel.Invalid {
    // Each branch, else included, wraps the same message, so the result is the same for any type
    // value.
    return when (type) {
      0 -> SignUpViewModel.Invalid(throwable.message.orEmpty())
      1 -> SignUpViewModel.Invalid(throwable.message.orEmpty())
      2 -> SignUpViewModel.Invalid(throwable.message.orEmpty())
      else -> SignUpViewModel.Invalid(throwable.message.orEmpty())
    }
  }
}
