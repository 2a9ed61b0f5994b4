package app.signup.bridge

import io.reactivex.processors.FlowableProcessor

/** Resets the flag subject, then forwards the text. */
class ResetAndEmitSubject(
  private val flagSubject: FlowableProcessor<Boolean>,
  private val textSubject: FlowableProcessor<String>,
) : (String) -> Unit {
  /**
   * The flag is cleared before the text is sent, so text subscribers already see false.
   */
  override fun invoke(it: String) {
    flagSubject.onNext(false)
    textSubject.onNext(it)
  }
}
