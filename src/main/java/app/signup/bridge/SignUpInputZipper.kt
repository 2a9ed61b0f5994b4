package app.signup.bridge

import app.uri.emptyString
import io.reactivex.SingleSource as q0_2
import io.reactivex.rxkotlin.Singles as l_2
import kr.mellevo.socarapp4.feature.account.signup.SignUpViewModel

/** Zips the current email, password and referral values into one triple. */
class SignUpInputZipper(private val viewModel: SignUpViewModel) : (Boolean) -> q0_2<Triple<String, String, String>> {
  /**
   * Email and password must already hold a value, or firstOrError fails the zip; referral falls
   * back to an empty string.
   */
  override fun invoke(pressed: Boolean): q0_2<Triple<String, String, String>> {
    return l_2.zip(
      viewModel.email.flowable().firstOrError(),
      viewModel.password1st.flowable().firstOrError(),
      viewModel.referral.flowable().first(emptyString()),
    )
  }
}
