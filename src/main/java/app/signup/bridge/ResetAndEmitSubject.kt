package app.signup.bridge

import io.reactivex.processors.FlowableProcessor as b_2

/** Resets the flag subject, then forwards the text. */
class ResetAndEmitSubject(
  private val flagSubject: b_2<Boolean>,
  private val textSubject: b_2<String>,
) : (String) -> Unit {
  /**
   * The flag is cleared before the text is sent, so text subscribers already see false.
   */
  override fun invoke(it: String) {
    flagSubject.onNext(false)
    textSubject.onNext(it)
  }
}
