package app.signup.bridge

import io.reactivex.processors.FlowableProcessor as b_2

/**
 * Forwards each string into the subject so its subscribers receive it.
 */
class SubjectEmitter(private val subject: b_2<String>) : (String) -> Unit {
  override fun invoke(t: String) {
    subject.onNext(t)
  }
}
