package app.signup.bridge

import io.reactivex.functions.Function3
import kr.mellevo.socarapp4.feature.account.signup.SignUpViewModel

/** Uses the validation result when the flag is set, otherwise derives the state from the text. */
class SignUpStateCombiner<T1, T2, T3, R> : Function3<T1, T2, T3, R> {
  /**
   * t1 selects the validation result; otherwise non-empty text counts as pending and empty text as
   * not validated.
   */
  override fun apply(t1: T1, t2: T2, t3: T3): R {
    val text = t3 as String
    val validation = t2 as SignUpViewModel.ValidationResult
    return if (t1 as Boolean) {
      validation as R
    } else {
      if (text.isNotEmpty()) {
        SignUpViewModel.ValidationPending() as R
      } else {
        SignUpViewModel.NoValidation() as R
      }
    }
  }
}
