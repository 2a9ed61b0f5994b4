/*
 * Ignores the pressed flag and returns a Single that takes the first value from the email,
 * password and referral streams of the view model, in that order.
 */
package app.signup.bridge

import app.uri.emptyString
import io.reactivex.SingleSource
import io.reactivex.rxkotlin.Singles
import kr.mellevo.socarapp4.feature.account.signup.SignUpViewModel

/** Zips the current email, password and referral values into one triple. */
class SignUpInputZipper(private val viewModel: SignUpViewModel) : (Boolean) -> SingleSource<Triple<String, String, String>> {
  override fun invoke(pressed: Boolean): SingleSource<Triple<String, String, String>> {
    // Email and password use firstOrError, so an empty stream fails the whole Single; referral
    // falls back to emptyString() instead.
    return Singles.zip(
      viewModel.email.flowable().firstOrError(),
      viewModel.password1st.flowable().firstOrError(),
      viewModel.referral.flowable().first(emptyString()),
    )
  }
}
